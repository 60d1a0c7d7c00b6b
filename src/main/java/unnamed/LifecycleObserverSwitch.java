/*
 * Lifecycle event observer that forwards each owner and event pair, with one captured target, to a
 * handler picked by kind. Kinds 0 to 5 cast the target to a FragmentNavigator, a MutableStateFlow,
 * a NavController, the pre-receipt view model, a SavedStateRegistry or an AbstractComposeView, in
 * that order. Any other value goes to the wallet screen handler with a WalletViewModel. The
 * target's runtime type must match the cast for its kind, or the first event throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.savedstate.SavedStateRegistry;

import com.briritia.app.ui.pre_receipt.PreReceiptScreenKt;
import com.briritia.app.ui.pre_receipt.viewmodel.PreReceiptViewModel;
import com.briritia.app.ui.wallet.WalletScreenKt;
import com.briritia.app.ui.wallet.WalletViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LifecycleObserverSwitch
        implements LifecycleEventObserver {

    public final int kind;
    /**
     * Untyped so one class can serve all seven kinds; kind 1 expects a MutableStateFlow even
     * though its handler is reached through Lifecycle.
     */
    public final Object target;

    public LifecycleObserverSwitch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(
            LifecycleOwner owner,
            Lifecycle.Event event) {
        // Each case breaks after its call, so exactly one handler runs per event.
        switch (kind) {
            case 0:
                FragmentNavigator.b(
                        (FragmentNavigator) target, owner, event);
                break;
            case 1:
                Lifecycle.a(
                        (MutableStateFlow) target, owner, event);
                break;
            case 2:
                NavController.a(
                        (NavController) target, owner, event);
                break;
            case 3:
                PreReceiptScreenKt.handlePreReceiptLifecycleEvent(
                        (PreReceiptViewModel) target, owner, event);
                break;
            case 4:
                SavedStateRegistry.a(
                        (SavedStateRegistry) target, owner, event);
                break;
            case 5:
                ViewCompositionStrategy_androidKt.a(
                        (AbstractComposeView) target, owner, event);
                break;
            default:
                WalletScreenKt.handleWalletLifecycleEvent(
                        (WalletViewModel) target, owner, event);
                break;
        }
    }
}
