/*
 * One AsyncFunction class serving three future-chaining steps, with the step fixed by the type
 * given at construction. apply casts the held target and the incoming input to the types the
 * chosen static method expects and returns that method's future.
 */
package unnamed;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.streamsharing.VirtualCameraControl;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class CameraAsyncFunction implements AsyncFunction {
    public final int type;
    public final Object target;
    public CameraAsyncFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final ListenableFuture apply(Object input) throws InterruptedException, ExecutionException {
        // Types 0 and 1 need target to be a ListenableFuture and any other type needs a
        // LambdaDispatcher2; a wrong pairing is not caught at construction but throws
        // ClassCastException when apply runs.
        switch (this.type) {
            case 0:
                return VirtualCameraControl.c((ListenableFuture)this.target, (CameraCapturePipeline)input);
            case 1:
                return VirtualCameraControl.b((ListenableFuture)this.target, (Void)input);
            default:
                return LifecycleCameraProviderImpl.c((LambdaDispatcher2)this.target, input);
        }
    }
}
