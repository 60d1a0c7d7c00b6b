package unnamed;

import androidx.camera.core.internal.CameraUseCaseAdapter;

/**
 * Surface provider that hands each surface request to CameraUseCaseAdapter.
 */
public final class CameraSurfaceProvider implements androidx.camera.core.Preview.SurfaceProvider {

    /**
     * The preview use case calls this for each request. All handling is delegated, so this class
     * keeps no state.
     */
    @Override
    public final void onSurfaceRequested(androidx.camera.core.SurfaceRequest request) {
        CameraUseCaseAdapter.a(request);
    }
}
