/*
 * Lets a ComponentActivity receive lifecycle events through one of two static handlers on
 * ComponentActivity, chosen by kind when the observer is built; the activity, the lifecycle owner
 * and the event are passed through unchanged.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentActivityObserver implements LifecycleEventObserver {
    public final int kind;
    public final ComponentActivity activity;

    public ComponentActivityObserver(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Any kind other than 0, not only 1, reaches the e handler.
        switch (this.kind) {
            case 0:
                ComponentActivity.d(this.activity, lifecycleOwner, event);
                return;
            default:
                ComponentActivity.e(this.activity, lifecycleOwner, event);
                return;
        }
    }
}
