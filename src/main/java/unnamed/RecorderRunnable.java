/*
 * Wraps one of two Recorder steps as a Runnable, chosen by kind: 0 tries to service a pending
 * recording, and any other value runs a static Recorder call on the captured recorder.
 */
package unnamed;

import androidx.camera.video.Recorder;

public final class RecorderRunnable implements Runnable {
    public final Recorder recorder;
    public final int kind;

    public RecorderRunnable(Recorder recorder, int kind) {
        this.kind = kind;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Recorder recorder = this.recorder;
                // This is an instance call, unlike the default branch, which passes the recorder
                // to a static method.
                recorder.tryServicePendingRecording();
                break;
            }
            default: {
                Recorder recorder = this.recorder;
                Recorder.f(recorder);
                break;
            }
        }
    }
}
