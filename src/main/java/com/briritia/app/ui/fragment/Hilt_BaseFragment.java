/*
 * Attaches a Hilt fragment component to a plain AndroidX Fragment and injects the BaseFragment
 * subclass. Attaching builds a context wrapper around the host context, after which inject pulls
 * the component from the lazily created FragmentComponentManager and runs the injector once. The
 * wrapper is what getContext returns and what the cloned layout inflater uses, and ViewModels
 * default to Hilt's fragment factory.
 */
package com.briritia.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach or getContext call with a host present, then is reused for
     * the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile pairs with the lock below so every thread reads the manager only after it is fully
     * built.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    /**
     * Guards inject so the injector runs a single time even when both onAttach overloads fire.
     */
    private boolean injected = false;

    public Hilt_BaseFragment() {
    }

    public Hilt_BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        // Only the first call does work; later attaches reuse the existing wrapper and flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so a fragment with no host returns null
        // here rather than building a wrapper around a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects reuse of this instance under a different activity: an existing wrapper must lead
        // back to the activity now passed in.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        ContextWrapper fragmentContextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        // Inflation through this fragment uses its wrapped context instead of the host's plain
        // one.
        return inflater.cloneInContext(fragmentContextWrapper);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        FragmentComponentManager fragmentComponentManager;
        // The lock is taken only while the manager is unset; the second test inside it prevents a
        // duplicate manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        fragmentComponentManager = this.componentManager;
        return fragmentComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BaseFragment_GeneratedInjector) generatedComponent()).injectBaseFragment((BaseFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The superclass factory must be non-null; it becomes the fallback inside Hilt's fragment
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, Preconditions.checkNotNull(defaultFactory));
    }
}
