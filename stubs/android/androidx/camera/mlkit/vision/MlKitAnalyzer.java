// Small replacement for androidx.camera:camera-mlkit-vision (MlKitAnalyzer), written for this project.
package androidx.camera.mlkit.vision;

import android.graphics.Matrix;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import com.google.mlkit.vision.interfaces.Detector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Image analyzer that runs each ML Kit detector, one after another, on every frame and hands the
 * results of all of them to the consumer. Results use the frame's original coordinates, or the
 * transform CameraX supplies when another coordinate system is asked for.
 */
public class MlKitAnalyzer implements ImageAnalysis.Analyzer {
    private final List<Detector<?>> detectors;
    private final int targetCoordinateSystem;
    private final Executor executor;
    private final Consumer<Result> consumer;
    private Matrix transform = new Matrix();

    public MlKitAnalyzer(@NonNull List<Detector<?>> detectors, int targetCoordinateSystem,
                         @NonNull Executor executor, @NonNull Consumer<Result> consumer) {
        this.detectors = detectors;
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public int getTargetCoordinateSystem() {
        return targetCoordinateSystem;
    }

    @Override
    public void updateTransform(@Nullable Matrix matrix) {
        transform = matrix == null ? new Matrix() : new Matrix(matrix);
    }

    @Override
    @androidx.annotation.OptIn(markerClass = androidx.camera.core.ExperimentalGetImage.class)
    public void analyze(@NonNull ImageProxy imageProxy) {
        Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        // The matrix from updateTransform reaches the detectors unchanged here, and null is passed
        // for original coordinates; CameraX's own analyzer first combines that sensor-to-target
        // matrix with the frame's sensor-to-buffer transform to get an analysis-to-target one.
        Matrix matrix = targetCoordinateSystem == ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL ? null : transform;
        detect(0, image, imageProxy.getImageInfo().getRotationDegrees(), matrix, new HashMap<>(), imageProxy, new HashMap<>());
    }

    private void detect(int index, Image image, int rotation, Matrix matrix, Map<Detector<?>, Object> values,
                        ImageProxy imageProxy, Map<Detector<?>, Throwable> errors) {
        if (index == detectors.size()) {
            b(this, values, imageProxy, errors);
            return;
        }
        Detector<?> detector = detectors.get(index);
        detector.process(image, rotation, matrix).addOnCompleteListener(executor, task -> {
            if (task.isCanceled()) {
                errors.put(detector, new java.util.concurrent.CancellationException("The detector was cancelled"));
            } else if (task.isSuccessful()) {
                values.put(detector, task.getResult());
            } else {
                errors.put(detector, task.getException());
            }
            detect(index + 1, image, rotation, matrix, values, imageProxy, errors);
        });
    }

    /** Closes the frame and hands the collected results to the consumer. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(MlKitAnalyzer analyzer, Map values, ImageProxy imageProxy, Map errors) {
        long timestamp = imageProxy.getImageInfo().getTimestamp();
        imageProxy.close();
        analyzer.consumer.accept(new Result(values, timestamp, errors));
    }

    /** The results of one frame, by detector. */
    public static final class Result {
        private final Map<Detector<?>, Object> values;
        private final long timestamp;
        private final Map<Detector<?>, Throwable> errors;

        Result(Map<Detector<?>, Object> values, long timestamp, Map<Detector<?>, Throwable> errors) {
            this.values = values;
            this.timestamp = timestamp;
            this.errors = errors;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public <T> T getValue(@NonNull Detector<T> detector) {
            return (T) values.get(detector);
        }

        @Nullable
        public Throwable getThrowable(@NonNull Detector<?> detector) {
            return errors.get(detector);
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
