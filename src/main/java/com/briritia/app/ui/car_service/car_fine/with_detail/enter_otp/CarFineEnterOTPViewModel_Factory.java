/*
 * Builds CarFineEnterOTPViewModel instances for Dagger from a Provider<SavedStateHandle>. create
 * wraps the provider. Each get asks the provider for a handle at call time and passes it to
 * newInstance, which calls the constructor directly. Every get therefore returns a new view model,
 * not a cached one.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarFineEnterOTPViewModel_Factory implements Factory<CarFineEnterOTPViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CarFineEnterOTPViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CarFineEnterOTPViewModel get() {
    // The handle is fetched on every call and not stored, so each view model receives whatever
    // handle the provider yields at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CarFineEnterOTPViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CarFineEnterOTPViewModel_Factory(savedStateHandleProvider);
  }

  public static CarFineEnterOTPViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CarFineEnterOTPViewModel(savedStateHandle);
  }
}
