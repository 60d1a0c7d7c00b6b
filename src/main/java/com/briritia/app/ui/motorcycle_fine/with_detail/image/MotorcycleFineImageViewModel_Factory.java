/*
 * Dagger factory that builds a MotorcycleFineImageViewModel. get asks the injected provider for a
 * SavedStateHandle on each call and hands it to newInstance. create and newInstance are static
 * entry points that build the factory or the view model without an existing instance.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.image;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MotorcycleFineImageViewModel_Factory implements Factory<MotorcycleFineImageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MotorcycleFineImageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MotorcycleFineImageViewModel get() {
    // Nothing is cached, so two get calls give two distinct view models, each built with whatever
    // handle the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static MotorcycleFineImageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MotorcycleFineImageViewModel_Factory(savedStateHandleProvider);
  }

  public static MotorcycleFineImageViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MotorcycleFineImageViewModel(savedStateHandle);
  }
}
