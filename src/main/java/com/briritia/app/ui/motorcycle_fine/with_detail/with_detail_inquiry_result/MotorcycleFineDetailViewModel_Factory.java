/*
 * Creates MotorcycleFineDetailViewModel for dependency injection from one stored SavedStateHandle
 * provider. get asks the provider for a handle and passes it to newInstance, which calls the
 * constructor.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotorcycleFineDetailViewModel_Factory implements Factory<MotorcycleFineDetailViewModel> {
  // Keeping the Provider means each get call fetches a handle afresh instead of reusing one
  // captured at construction.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MotorcycleFineDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MotorcycleFineDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static MotorcycleFineDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MotorcycleFineDetailViewModel_Factory(savedStateHandleProvider);
  }

  // Lets callers that already have a handle build the view model without a Provider.
  public static MotorcycleFineDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MotorcycleFineDetailViewModel(savedStateHandle);
  }
}
