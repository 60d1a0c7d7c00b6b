/*
 * Builds HamrahiPackagesViewModel for Dagger from two providers, one for GetHamrahiPackagesUseCase
 * and one for SavedStateHandle. get() pulls one value from each provider and passes them to
 * newInstance, which calls the constructor with the use case first and the handle second. create
 * only wraps the two providers in a new factory.
 */
package com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list;

import androidx.lifecycle.SavedStateHandle;

import com.briritia.app.domain.use_case.GetHamrahiPackagesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HamrahiPackagesViewModel_Factory implements Factory<HamrahiPackagesViewModel> {
  private final Provider<GetHamrahiPackagesUseCase> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HamrahiPackagesViewModel_Factory(Provider<GetHamrahiPackagesUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HamrahiPackagesViewModel get() {
    return newInstance(useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static HamrahiPackagesViewModel_Factory create(
      Provider<GetHamrahiPackagesUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HamrahiPackagesViewModel_Factory(useCaseProvider, savedStateHandleProvider);
  }

  public static HamrahiPackagesViewModel newInstance(GetHamrahiPackagesUseCase useCase,
      SavedStateHandle savedStateHandle) {
    return new HamrahiPackagesViewModel(useCase, savedStateHandle);
  }
}
