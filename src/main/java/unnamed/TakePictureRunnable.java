/*
 * Defers work on a TakePictureManagerImpl until run. Mode 0 calls its issueNextRequest method
 * directly, while any other mode passes the manager to a static method of that class.
 */
package unnamed;

import androidx.camera.core.imagecapture.TakePictureManagerImpl;

public final class TakePictureRunnable implements Runnable {
    public final int mode;
    public final TakePictureManagerImpl manager;

    public TakePictureRunnable(TakePictureManagerImpl takePictureManagerImpl, int mode) {
        this.mode = mode;
        this.manager = takePictureManagerImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.manager.issueNextRequest();
                return;
            default:
                TakePictureManagerImpl.b(this.manager);
                return;
        }
    }
}
