/*
 * A FrameLayout whose only child is a full-size SurfaceView, and a CameraSource is started on that
 * view's holder only when a start has been asked for and the surface exists. Whichever comes
 * second, start or surfaceCreated, performs the actual start. stop withdraws the request and stops
 * the camera but leaves the surface flag alone.
 */
package com.briritia.app.ui.custom.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Holds the surface the camera preview is drawn on. A start asked for before the surface exists
 * runs once it is created.
 */
public class CameraSourcePreview extends FrameLayout {
    private final SurfaceView surfaceView;
    private CameraSource cameraSource;
    private boolean startRequested = false;
    private boolean surfaceAvailable = false;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start(CameraSource cameraSource) throws IOException {
        this.cameraSource = cameraSource;
        startRequested = true;
        startIfReady();
    }

    public void stop() {
        startRequested = false;
        if (cameraSource != null) cameraSource.stop();
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable && cameraSource != null) {
            cameraSource.start(surfaceView.getHolder());
            // The request is cleared only after start returns, so if it throws, the request stays
            // pending and the next surfaceCreated tries again.
            startRequested = false;
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                // The failure is only logged here; whoever called start is not told.
                Log.e("CameraSourcePreview", "Could not start the camera", e);
            }
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            // The camera itself is not stopped here; that is left to stop.
            surfaceAvailable = false;
        }
    }
}
