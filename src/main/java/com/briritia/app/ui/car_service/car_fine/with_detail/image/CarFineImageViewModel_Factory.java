/*
 * Builds CarFineImageViewModel instances for Dagger from a Provider<SavedStateHandle>. create
 * wraps the provider. Each get fetches a fresh handle from the provider and calls the constructor
 * through newInstance, so every call returns a new view model.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.image;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarFineImageViewModel_Factory implements Factory<CarFineImageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CarFineImageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CarFineImageViewModel get() {
    // The provider is queried on each get rather than once, so no handle is held inside the
    // factory.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CarFineImageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CarFineImageViewModel_Factory(savedStateHandleProvider);
  }

  public static CarFineImageViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CarFineImageViewModel(savedStateHandle);
  }
}
