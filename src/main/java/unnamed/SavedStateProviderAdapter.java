/*
 * A SavedStateProvider whose saveState returns the Bundle from one of five static helpers applied
 * to the stored owner. Selector 0 uses ComponentActivity.f, 1 uses
 * DisposableSaveableStateRegistry_androidKt.a, 2 uses FragmentActivity.i, 3 uses
 * FragmentManager.b, and any other value uses SavedStateHandle.a.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

/** Shared body of several saved-state providers; {@code selector} picks which one runs. */
public final class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final int selector;
    /**
     * Its type must match the selector, for example a FragmentManager for 3. It is only cast when
     * saveState runs.
     */
    public final Object owner;

    public SavedStateProviderAdapter(Object obj, int i) {
        this.selector = i;
        this.owner = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        switch (this.selector) {
            case 0:
                return ComponentActivity.f((ComponentActivity) this.owner);
            case 1:
                return DisposableSaveableStateRegistry_androidKt.a((SaveableStateRegistry) this.owner);
            case 2:
                return FragmentActivity.i((FragmentActivity) this.owner);
            case 3:
                return FragmentManager.b((FragmentManager) this.owner);
            default:
                return SavedStateHandle.a((SavedStateHandle) this.owner);
        }
    }
}
