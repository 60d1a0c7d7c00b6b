/*
 * Resolver given to CallbackToFutureAdapter. When the adapter calls attachCompleter, the captured
 * AtomicReference and the new completer go to one of four static helpers in the camera video
 * encoder classes, picked by kind. The helper's return value goes back to the adapter unchanged.
 */
package unnamed;

import androidx.camera.video.internal.encoder.BufferCopiedEncodedData;
import androidx.camera.video.internal.encoder.EncodedDataImpl;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver2
        implements CallbackToFutureAdapter.Resolver {

    public final int kind;
    public final AtomicReference reference;

    public CompleterResolver2(AtomicReference reference, int kind) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kinds 0, 1 and 2 each pick one helper; every other value, negatives included, falls to
        // the last.
        switch (kind) {
            case 0:
                return BufferCopiedEncodedData.a(reference, completer);
            case 1:
                return EncodedDataImpl.a(reference, completer);
            case 2:
                return EncoderImpl.r(reference, completer);
            default:
                return EncoderImpl.n(reference, completer);
        }
    }
}
