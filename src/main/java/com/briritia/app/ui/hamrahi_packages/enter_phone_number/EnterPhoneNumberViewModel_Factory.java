/*
 * Builds EnterPhoneNumberViewModel instances for Dagger from a provider of GetRecentPhonesUseCase.
 * get() asks the provider for a use case and hands it to newInstance, which calls the constructor.
 * create wraps a provider in a new factory for wiring code.
 */
package com.briritia.app.ui.hamrahi_packages.enter_phone_number;

import com.briritia.app.domain.use_case.GetRecentPhonesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterPhoneNumberViewModel_Factory implements Factory<EnterPhoneNumberViewModel> {
  private final Provider<GetRecentPhonesUseCase> getRecentPhonesUseCaseProvider;

  public EnterPhoneNumberViewModel_Factory(
      Provider<GetRecentPhonesUseCase> getRecentPhonesUseCaseProvider) {
    this.getRecentPhonesUseCaseProvider = getRecentPhonesUseCaseProvider;
  }

  @Override
  public EnterPhoneNumberViewModel get() {
    return newInstance(getRecentPhonesUseCaseProvider.get());
  }

  public static EnterPhoneNumberViewModel_Factory create(
      Provider<GetRecentPhonesUseCase> getRecentPhonesUseCaseProvider) {
    return new EnterPhoneNumberViewModel_Factory(getRecentPhonesUseCaseProvider);
  }

  public static EnterPhoneNumberViewModel newInstance(GetRecentPhonesUseCase getRecentPhonesUseCase) {
    return new EnterPhoneNumberViewModel(getRecentPhonesUseCase);
  }
}
