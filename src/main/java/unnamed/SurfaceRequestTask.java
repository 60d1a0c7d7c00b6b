package unnamed;

import androidx.camera.core.SurfaceRequest;

/**
 * Kind 0 calls SurfaceRequest.h and any other kind calls b. The info passed is the one held at
 * construction, even if newer info has arrived since.
 */
public final class SurfaceRequestTask implements Runnable {
    public final int kind;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;

    public SurfaceRequestTask(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int i) {
        this.kind = i;
        this.listener = transformationInfoListener;
        this.info = transformationInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SurfaceRequest.h(this.listener, this.info);
                return;
            default:
                SurfaceRequest.b(this.listener, this.info);
                return;
        }
    }
}
