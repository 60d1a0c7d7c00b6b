/*
 * Adapts one pair of a target object and an int value to three callback interfaces, so one small
 * object can serve as a future resolver, an accessibility command or a dialog positive-button
 * handler. Each interface method casts target to the type its own call needs and passes value
 * along unchanged. Only the method that matches how the object was handed out should be called,
 * since the other casts would throw ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.briritia.app.ui.custom.JiringDialog;
import com.briritia.app.ui.fragment.java.SavedBillsFragment;

public final class ActionCallbackAdapter implements CallbackToFutureAdapter.Resolver, JiringDialog.JiringDialogInterface.Positive, AccessibilityViewCommand {
    /**
     * Never read here except to pass it, unchanged, to whichever static method the invoked
     * callback forwards to.
     */
    public final int value;
    public final Object target;

    public ActionCallbackAdapter(Object target, int value) {
        this.value = value;
        this.target = target;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ExposureControl.b(this.value, (ExposureControl) this.target, completer);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return SideSheetBehavior.a((SideSheetBehavior) this.target, this.value, view, commandArguments);
    }

    @Override // com.briritia.app.ui.custom.JiringDialog.JiringDialogInterface.Positive
    public void positiveButton() {
        SavedBillsFragment.deleteBillAt((SavedBillsFragment) this.target, this.value);
    }
}
