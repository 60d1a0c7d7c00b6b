/*
 * A Runnable that applies one of three static VideoUsageControl helpers to the stored control,
 * chosen by the stored action code.
 */
package unnamed;

import androidx.camera.camera2.internal.VideoUsageControl;

public final class VideoUsageRunnable implements Runnable {
    public final int action;
    public final VideoUsageControl control;

    public VideoUsageRunnable(VideoUsageControl videoUsageControl, int action) {
        this.action = action;
        this.control = videoUsageControl;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                VideoUsageControl.a(this.control);
                return;
            case 1:
                VideoUsageControl.b(this.control);
                return;
            // Any action other than 0 or 1 lands here, so an out-of-range code still runs this
            // helper.
            default:
                VideoUsageControl.c(this.control);
                return;
        }
    }
}
