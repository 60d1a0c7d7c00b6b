/*
 * Base class for FCMService that builds a ServiceComponentManager lazily and runs field injection
 * once, in onCreate. generatedComponent and componentManager both go through that single manager.
 */
package com.briritia.app.data.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_FCMService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_FCMService() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field plus componentManagerLock let only one manager be
    // created even if threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onCreate() {
    // The injected flag stops a repeat injection, and it runs before super.onCreate so
    // dataStoreProvider is set before any message callback.
    if (!injected) {
      injected = true;
      ((FCMService_GeneratedInjector) generatedComponent()).injectService(UnsafeCasts.<FCMService>unsafeCast(this));
    }
    super.onCreate();
  }
}
