/*
 * Dagger Factory that builds WalletViewModel from three use cases. The constructor or create
 * stores a Provider for each. get asks each Provider for its value on every call and passes the
 * three to newInstance, so whether use case instances are shared across ViewModels depends on how
 * those Providers are scoped. newInstance lets callers that already hold the use cases build the
 * ViewModel without Providers.
 */
package com.briritia.app.ui.wallet;

import com.briritia.app.domain.use_case.gift_card.SubmitGiftCardCodeUseCase;
import com.briritia.app.domain.use_case.payment.FetchPaymentTokenCase;
import com.briritia.app.domain.use_case.user.GetBalanceUseCase;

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
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  // Providers, not values, are held so nothing is resolved until get runs.
  private final Provider<FetchPaymentTokenCase> fetchPaymentTokenCaseProvider;

  private final Provider<GetBalanceUseCase> getBalanceUseCaseProvider;

  private final Provider<SubmitGiftCardCodeUseCase> submitGiftCardCodeUseCaseProvider;

  public WalletViewModel_Factory(
      Provider<FetchPaymentTokenCase> fetchPaymentTokenCaseProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<SubmitGiftCardCodeUseCase> submitGiftCardCodeUseCaseProvider) {
    this.fetchPaymentTokenCaseProvider = fetchPaymentTokenCaseProvider;
    this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
    this.submitGiftCardCodeUseCaseProvider = submitGiftCardCodeUseCaseProvider;
  }

  @Override
  public WalletViewModel get() {
    // Arguments go positionally in the order of WalletViewModel's constructor: payment token,
    // balance, gift card code.
    return newInstance(fetchPaymentTokenCaseProvider.get(), getBalanceUseCaseProvider.get(), submitGiftCardCodeUseCaseProvider.get());
  }

  // Static counterpart of the constructor, with identical arguments.
  public static WalletViewModel_Factory create(
      Provider<FetchPaymentTokenCase> fetchPaymentTokenCaseProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<SubmitGiftCardCodeUseCase> submitGiftCardCodeUseCaseProvider) {
    return new WalletViewModel_Factory(fetchPaymentTokenCaseProvider, getBalanceUseCaseProvider, submitGiftCardCodeUseCaseProvider);
  }

  public static WalletViewModel newInstance(FetchPaymentTokenCase fetchPaymentTokenCase,
      GetBalanceUseCase getBalanceUseCase, SubmitGiftCardCodeUseCase submitGiftCardCodeUseCase) {
    return new WalletViewModel(fetchPaymentTokenCase, getBalanceUseCase, submitGiftCardCodeUseCase);
  }
}
