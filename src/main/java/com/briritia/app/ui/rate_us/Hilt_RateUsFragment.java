/*
 * Connects the rate-us bottom sheet to Hilt. It lazily creates a FragmentComponentManager, wraps
 * the fragment's context and layout inflater so lookups go through the component, and injects
 * RateUsFragment when the fragment is attached. Both onAttach overloads call
 * initializeComponentContext and then inject. The wrapper built on first attach is cached in
 * componentContext and reused by getContext. The default view-model factory is layered with Hilt's
 * so view models come from the component.
 */
package com.briritia.app.ui.rate_us;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.briritia.app.ui.fragment.BaseBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RateUsFragment extends BaseBottomSheet implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * volatile together with the lock below gives lazy creation by double-checking, so readers see
     * either null or a fully built manager.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject do its work at most once, even though both onAttach overloads call it.
     */
    private boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The first null check skips the lock once the manager exists. The second check, inside
        // the lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean isSameContext = false;
        // Passes on the first attach, when there is no wrapper yet, or when the cached wrapper
        // belongs to the same activity. Attaching to a different activity makes checkState throw
        // IllegalStateException.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            isSameContext = true;
        }
        Preconditions.checkState(isSameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag. Later calls keep those
        // values, which is why a reattach to another activity is rejected above.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach the superclass context is null. Unless the fix is disabled, this returns
        // null instead of the cached wrapper. With the fix disabled, the cached wrapper is still
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // checkNotNull throws if the superclass gives no factory. Hilt's fragment factory is built
        // on top of that default.
        return DefaultViewModelFactories.getFragmentFactory(this, Preconditions.checkNotNull(defaultViewModelProviderFactory));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext returns a new inflater bound to the Hilt wrapper and leaves the
        // superclass inflater unchanged.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injection call, so an injection that throws is not
            // retried on a later attach.
            this.injected = true;
            ((RateUsFragment_GeneratedInjector) generatedComponent()).injectRateUsFragment((RateUsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
