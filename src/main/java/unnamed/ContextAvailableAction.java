/*
 * An OnContextAvailableListener that, once a context exists, forwards the stored activity and that
 * context to a static helper. Selector 0 calls ComponentActivity.b, and every other value calls
 * FragmentActivity.g.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

/** Shared body of two context-available listeners; {@code selector} picks which one runs. */
public final class ContextAvailableAction implements OnContextAvailableListener {
    /**
     * For any selector other than 0 this must be a FragmentActivity, or the cast in
     * onContextAvailable throws ClassCastException.
     */
    public final ComponentActivity activity;
    public final int selector;

    public ContextAvailableAction(ComponentActivity componentActivity, int i) {
        this.selector = i;
        this.activity = componentActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.selector) {
            case 0:
                ComponentActivity.b(this.activity, context);
                return;
            default:
                FragmentActivity.g((FragmentActivity) this.activity, context);
                return;
        }
    }
}
