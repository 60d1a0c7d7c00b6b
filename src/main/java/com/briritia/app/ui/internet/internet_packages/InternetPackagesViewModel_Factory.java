/*
 * Builds InternetPackagesViewModel instances for Dagger. The factory holds one provider per
 * constructor argument; get() pulls a value from each and hands both to newInstance, which calls
 * the constructor with the use case first and the SavedStateHandle second. create() is the static
 * entry point that wires the factory from providers, and newInstance can be called directly when
 * both dependencies are already at hand.
 */
package com.briritia.app.ui.internet.internet_packages;

import androidx.lifecycle.SavedStateHandle;

import com.briritia.app.domain.use_case.GetInternetPackagesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InternetPackagesViewModel_Factory implements Factory<InternetPackagesViewModel> {
  /**
   * Read again on every get(), so whether the use case is shared between view models depends on
   * how this provider is scoped.
   */
  private final Provider<GetInternetPackagesUseCase> getInterPackagesUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InternetPackagesViewModel_Factory(
      Provider<GetInternetPackagesUseCase> getInterPackagesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getInterPackagesUseCaseProvider = getInterPackagesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InternetPackagesViewModel get() {
    return newInstance(getInterPackagesUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static InternetPackagesViewModel_Factory create(
      Provider<GetInternetPackagesUseCase> getInterPackagesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InternetPackagesViewModel_Factory(getInterPackagesUseCaseProvider, savedStateHandleProvider);
  }

  public static InternetPackagesViewModel newInstance(
      GetInternetPackagesUseCase getInterPackagesUseCase, SavedStateHandle savedStateHandle) {
    return new InternetPackagesViewModel(getInterPackagesUseCase, savedStateHandle);
  }
}
