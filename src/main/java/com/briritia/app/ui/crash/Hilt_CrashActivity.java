/*
 * Base class that connects CrashActivity to Hilt. Both constructors register a context-available
 * listener that injects members once, during super.onCreate, so subclass code after that call sees
 * injected fields. The component manager is created lazily under double-checked locking. onCreate
 * prepares the SavedStateHandleHolder, onDestroy clears it, and the default ViewModel factory is
 * wrapped so that Hilt can build view models.
 */
package com.briritia.app.ui.crash;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CrashActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the double-checked lock in componentManager() publishes a fully
   * constructed manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject() run its body only once, even if the context-available callback fires again.
   */
  private boolean injected = false;

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CrashActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_CrashActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, and by then the listener has already done the injection.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid; a valid holder is left as it
      // is.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Through componentManager(), this runs at most once per activity instance; overriding it
   * changes which manager is used.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Wraps the framework default so that view models in Hilt's map are built by Hilt;
    // checkNotNull rejects a null default factory.
    return DefaultViewModelFactories.getActivityFactory(this, Preconditions.checkNotNull(defaultFactory));
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a reentrant call made during injection does
      // not inject a second time.
      injected = true;
      ((CrashActivity_GeneratedInjector) this.generatedComponent()).injectCrashActivity(UnsafeCasts.<CrashActivity>unsafeCast(this));
    }
  }
}
