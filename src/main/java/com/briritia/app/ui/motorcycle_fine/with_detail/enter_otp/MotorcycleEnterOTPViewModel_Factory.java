/*
 * Dagger factory that builds a MotorcycleEnterOTPViewModel. get asks the injected provider for a
 * SavedStateHandle on each call and hands it to newInstance. create and newInstance are static
 * entry points that build the factory or the view model without an existing instance.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MotorcycleEnterOTPViewModel_Factory implements Factory<MotorcycleEnterOTPViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MotorcycleEnterOTPViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MotorcycleEnterOTPViewModel get() {
    // Nothing is cached, so two get calls give two distinct view models, each built with whatever
    // handle the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static MotorcycleEnterOTPViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MotorcycleEnterOTPViewModel_Factory(savedStateHandleProvider);
  }

  public static MotorcycleEnterOTPViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MotorcycleEnterOTPViewModel(savedStateHandle);
  }
}
