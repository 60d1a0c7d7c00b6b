/*
 * Produces CarFineDetailViewModel for Dagger from a single SavedStateHandle provider. get()
 * resolves the provider on each call and delegates to newInstance, so each call returns a new view
 * model. create() wraps a provider, and newInstance lets a caller that already holds a
 * SavedStateHandle skip the provider.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarFineDetailViewModel_Factory implements Factory<CarFineDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CarFineDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CarFineDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static CarFineDetailViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CarFineDetailViewModel_Factory(savedStateHandleProvider);
  }

  public static CarFineDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CarFineDetailViewModel(savedStateHandle);
  }
}
