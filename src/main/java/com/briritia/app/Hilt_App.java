/*
 * Base application class that builds the app's root Hilt component and injects App's fields at
 * startup. componentManager wraps a supplier that creates SingletonC from an
 * ApplicationContextModule holding this application, and generatedComponent returns the component
 * the manager holds.
 */
package com.briritia.app;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.sentry.android.core.performance.AppStartMetrics;

import org.matomo.sdk.extra.MatomoApplication;

public abstract class Hilt_App extends MatomoApplication implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public final Object get() {
      ApplicationContextModule module = new ApplicationContextModule(Hilt_App.this);
      return DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(module).build();
    }
  });

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // Start metrics bracket the method: this call comes first and onApplicationPostCreate last.
    AppStartMetrics.onApplicationCreate(this);
    // The injected flag keeps injection to one run, and doing it before super.onCreate() means
    // App's fields are already set when the superclass's onCreate runs.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
    super.onCreate();
    AppStartMetrics.onApplicationPostCreate(this);
  }
}
