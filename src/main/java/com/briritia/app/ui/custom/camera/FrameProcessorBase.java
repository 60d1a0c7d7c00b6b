package com.briritia.app.ui.custom.camera;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;

/**
 * Runs a detector on camera frames, one at a time: frames that arrive while a detection is still
 * running are dropped. Results are handed over on the main thread.
 */
public abstract class FrameProcessorBase<T> {
    private boolean busy = false;

    /** [data] is an NV21 frame of width x height, to be turned by rotation degrees. */
    public void process(ByteBuffer data, int width, int height, int rotation, GraphicOverlay overlay) {
        if (busy) return;
        busy = true;
        InputImage image = InputImage.fromByteBuffer(data, width, height, rotation, InputImage.IMAGE_FORMAT_NV21);
        detectInImage(image)
                .addOnSuccessListener(results -> onSuccess(image, results, overlay))
                .addOnFailureListener(e -> Log.e("FrameProcessorBase", "Detection failed", e))
                .addOnCompleteListener(task -> busy = false);
    }

    protected abstract Task<T> detectInImage(InputImage image);

    protected abstract void onSuccess(InputImage image, T results, GraphicOverlay overlay);

    public abstract void stop();
}
