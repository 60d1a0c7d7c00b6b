package com.briritia.app.ui.custom.camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The back camera in portrait, showing its preview on a surface and passing each preview frame to
 * the frame processor set last.
 */
public class CameraSource {
    private static final int ROTATION_DEGREES = 90;

    private final GraphicOverlay graphicOverlay;
    private final Object processorLock = new Object();
    private Camera camera;
    private Size previewSize;
    private FrameProcessorBase<?> frameProcessor;

    public CameraSource(GraphicOverlay graphicOverlay) {
        this.graphicOverlay = graphicOverlay;
    }

    /** Opens the camera and starts its preview on [holder]; does nothing while it is open. */
    synchronized void start(SurfaceHolder holder) throws IOException {
        if (camera != null) return;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            throw new IOException("Could not open the camera", e);
        }
        if (camera == null) throw new IOException("No back camera");
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        previewSize = new Size(size.width, size.height);
        parameters.setPreviewFormat(ImageFormat.NV21);
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        camera.setDisplayOrientation(ROTATION_DEGREES);
        camera.setPreviewCallback((data, cam) -> {
            synchronized (processorLock) {
                if (frameProcessor != null && data != null) {
                    frameProcessor.process(ByteBuffer.wrap(data), previewSize.getWidth(), previewSize.getHeight(),
                            ROTATION_DEGREES, graphicOverlay);
                }
            }
        });
        camera.setPreviewDisplay(holder);
        camera.startPreview();
        graphicOverlay.setCameraInfo(this);
    }

    /** Stops the preview and closes the camera, so another app can use it. */
    synchronized void stop() {
        if (camera == null) return;
        camera.stopPreview();
        camera.setPreviewCallback(null);
        camera.release();
        camera = null;
    }

    /** Closes the camera and the frame processor; the source can't be used afterwards. */
    public void release() {
        graphicOverlay.clear();
        synchronized (processorLock) {
            stop();
            if (frameProcessor != null) frameProcessor.stop();
            frameProcessor = null;
        }
    }

    public void setFrameProcessor(FrameProcessorBase<?> processor) {
        graphicOverlay.clear();
        synchronized (processorLock) {
            if (frameProcessor != null) frameProcessor.stop();
            frameProcessor = processor;
        }
    }

    /** One of Camera.Parameters' FLASH_MODE_ values; ignored when the camera is closed or has no flash. */
    public synchronized void updateFlashMode(String flashMode) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(flashMode)) {
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
        }
    }

    /** The preview size in the camera's own landscape orientation; null until started. */
    public Size getPreviewSize() {
        return previewSize;
    }
}
