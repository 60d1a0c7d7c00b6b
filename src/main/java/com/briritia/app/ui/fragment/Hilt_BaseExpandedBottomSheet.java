/*
 * Gives a Material bottom sheet dialog fragment a Hilt fragment component and field injection. On
 * attach, initializeComponentContext wraps the host context with FragmentComponentManager, and
 * inject then asks the lazily built component to inject the BaseExpandedBottomSheet subclass, at
 * most once per instance. getContext and the layout inflater both hand out that wrapped context,
 * and the default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.briritia.app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BaseExpandedBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first non-null host context and then kept; getContext returns it in
     * place of the raw host context.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked null test in componentManager sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is first built, and false until then.
     */
    private boolean disableGetContextFix;
    /**
     * Set before the injector runs, so a repeated onAttach through either overload skips
     * injection.
     */
    private boolean injected = false;

    public Hilt_BaseExpandedBottomSheet() {
    }

    public Hilt_BaseExpandedBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null, and null is returned instead of the cached
        // wrapper unless the flag read at first attach says otherwise.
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
        // A wrapper left from an earlier attach must resolve to this same activity; otherwise the
        // check fails with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper tied to this fragment, so views inflated through it see the
        // fragment's component context.
        ContextWrapper fragmentContextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(fragmentContextWrapper);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        FragmentComponentManager fragmentComponentManager;
        // Double-checked locking: the outer test keeps later calls lock-free, and the inner retest
        // stops two threads from each creating a manager.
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
            ((BaseExpandedBottomSheet_GeneratedInjector) generatedComponent()).injectBaseExpandedBottomSheet((BaseExpandedBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // checkNotNull fails if the superclass offers no default factory; otherwise that default
        // is wrapped by Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, Preconditions.checkNotNull(defaultFactory));
    }
}
