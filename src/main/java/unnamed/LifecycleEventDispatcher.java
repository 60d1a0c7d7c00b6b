/*
 * Lifecycle observer that forwards each state change, with a stored target and argument, to one of
 * three static handlers chosen by variant. Variant 0 pairs an OnBackPressedDispatcher with a
 * ComponentActivity, and variant 1 pairs a LifecycleController with a coroutine Job. Any other
 * value pairs a MenuHostHelper with a MenuProvider.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {
    public final int variant;
    public final Object target;
    public final Object argument;

    public LifecycleEventDispatcher(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int variant = this.variant;
        Object argument = this.argument;
        Object target = this.target;
        // Every branch passes target, argument, owner and event in that order. The casts throw
        // ClassCastException if the stored pair does not match the variant.
        switch (variant) {
            case 0:
                ComponentActivity.a((OnBackPressedDispatcher) target, (ComponentActivity) argument, lifecycleOwner, event);
                return;
            case 1:
                LifecycleController.a((LifecycleController) target, (Job) argument, lifecycleOwner, event);
                return;
            default:
                MenuHostHelper.b((MenuHostHelper) target, (MenuProvider) argument, lifecycleOwner, event);
                return;
        }
    }
}
