/*
 * Builds ShebaInquiryViewModel instances for Dagger from a Provider of GetBankNamesUseCase. get
 * asks the provider for a use case and passes it to newInstance, which calls the constructor,
 * while create just wraps a provider in a new factory.
 */
package com.briritia.app.ui.sheba_inquiry;

import com.briritia.app.domain.use_case.sheba_inquiry.GetBankNamesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShebaInquiryViewModel_Factory implements Factory<ShebaInquiryViewModel> {
  /**
   * The provider is held rather than a use case, so resolution is put off until each get call.
   */
  private final Provider<GetBankNamesUseCase> getBankNamesUseCaseProvider;

  public ShebaInquiryViewModel_Factory(Provider<GetBankNamesUseCase> getBankNamesUseCaseProvider) {
    this.getBankNamesUseCaseProvider = getBankNamesUseCaseProvider;
  }

  @Override
  public ShebaInquiryViewModel get() {
    // Each call produces a separate view model and nothing is cached; whether the use case is
    // shared depends on the provider.
    return newInstance(getBankNamesUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor, exposed statically so callers need only the provider.
   */
  public static ShebaInquiryViewModel_Factory create(
      Provider<GetBankNamesUseCase> getBankNamesUseCaseProvider) {
    return new ShebaInquiryViewModel_Factory(getBankNamesUseCaseProvider);
  }

  /**
   * Constructs directly from a use case the caller already holds, skipping the provider.
   */
  public static ShebaInquiryViewModel newInstance(GetBankNamesUseCase getBankNamesUseCase) {
    return new ShebaInquiryViewModel(getBankNamesUseCase);
  }
}
