/*
 * Turns four CameraX callbacks into one Consumer. Depending on kind, the accepted value goes with
 * the stored Recorder to Recorder.e, with a stored QualitySelector to Recorder.Builder.a, or with
 * a stored Map to SurfaceProcessorNode.b; for any other kind it is set as the result of a stored
 * CallbackToFutureAdapter.Completer.
 */
package unnamed;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import java.util.Map;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ResultConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Recorder.e((Recorder) this.target, (Uri) obj);
                return;
            case 1:
                Recorder.Builder.a((QualitySelector) this.target, (VideoSpec.Builder) obj);
                return;
            case 2:
                SurfaceProcessorNode.b((Map) this.target, (SurfaceRequest.TransformationInfo) obj);
                return;
            default:
                ((CallbackToFutureAdapter.Completer) this.target).set((SurfaceRequest.Result) obj);
                return;
        }
    }
}
