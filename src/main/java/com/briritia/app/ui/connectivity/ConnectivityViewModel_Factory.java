/*
 * Dagger factory that builds ConnectivityViewModel from a ConnectivityObserver provider. Each
 * get() pulls an observer from the provider and hands it to newInstance, so the provider decides
 * whether the observer is shared. create wraps a provider in a factory, and newInstance builds the
 * view model straight from an observer.
 */
package com.briritia.app.ui.connectivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectivityViewModel_Factory implements Factory<ConnectivityViewModel> {
  private final Provider<ConnectivityObserver> connectivityObserverProvider;

  public ConnectivityViewModel_Factory(Provider<ConnectivityObserver> connectivityObserverProvider) {
    this.connectivityObserverProvider = connectivityObserverProvider;
  }

  @Override
  public ConnectivityViewModel get() {
    // Builds a new view model on every call; the factory keeps no instance.
    return newInstance(connectivityObserverProvider.get());
  }

  public static ConnectivityViewModel_Factory create(
      Provider<ConnectivityObserver> connectivityObserverProvider) {
    return new ConnectivityViewModel_Factory(connectivityObserverProvider);
  }

  public static ConnectivityViewModel newInstance(ConnectivityObserver connectivityObserver) {
    return new ConnectivityViewModel(connectivityObserver);
  }
}
