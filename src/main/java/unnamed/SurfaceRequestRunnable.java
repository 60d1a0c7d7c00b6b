package unnamed;

import androidx.camera.core.SurfaceRequest;

/**
 * Runs one of two actions on a surface request: declining to provide a surface,
 * or the SurfaceRequest helper.
 */
public final class SurfaceRequestRunnable implements Runnable {

    /**
     * 0 declines the request; any other value takes the default branch.
     */
    public final int discriminator;
    public final SurfaceRequest request;

    public SurfaceRequestRunnable(SurfaceRequest request, int discriminator) {
        this.discriminator = discriminator;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (discriminator) {
            case 0:
                // Tells the requester that no surface will come, so it can stop waiting for one.
                request.willNotProvideSurface();
                break;
            default:
                SurfaceRequest.d(request);
                break;
        }
    }
}
