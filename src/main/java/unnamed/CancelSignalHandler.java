/*
 * Cancellation listener that hands its target to a static helper chosen by the fixed kind when the
 * CancellationSignal fires. The target is stored as Object and cast only at cancel time: kind 0
 * expects a Job, kind 1 a TextFieldSelectionManager and any other kind a
 * TransformedTextFieldState. A mismatch therefore surfaces as ClassCastException inside onCancel
 * rather than at construction.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

import kotlinx.coroutines.Job;

public final class CancelSignalHandler implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelSignalHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ComposeScrollCaptureCallback_androidKt.a((Job) this.target);
                return;
            case 1:
                HandwritingGestureApi34.a((TextFieldSelectionManager) this.target);
                return;
            default:
                HandwritingGestureApi34.b((TransformedTextFieldState) this.target);
                return;
        }
    }
}
