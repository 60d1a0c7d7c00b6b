/*
 * Creates PreReceiptViewModel objects for a Dagger component from six providers: the saved state
 * handle, the balance, payment-token, payment-method and receipt use cases, and a PaymentHandler.
 * The constructor or create stores the providers, and get resolves all six in field order. get
 * then passes them by position to newInstance, which runs the view model constructor. Nothing is
 * cached, so each get yields a new view model.
 */
package com.briritia.app.ui.pre_receipt.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.briritia.app.domain.use_case.GetReceiptUseCase;
import com.briritia.app.domain.use_case.payment.FetchPaymentTokenCase;
import com.briritia.app.domain.use_case.payment.GetPaymentMethodsUseCase;
import com.briritia.app.domain.use_case.user.GetBalanceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreReceiptViewModel_Factory implements Factory<PreReceiptViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetBalanceUseCase> getBalanceUseCaseProvider;

  private final Provider<FetchPaymentTokenCase> fetchPaymentTokenCaseProvider;

  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  private final Provider<GetReceiptUseCase> getReceiptUseCaseProvider;

  /**
   * Typed to the PaymentHandler abstraction rather than a concrete class, so which implementation
   * the view model receives depends on the component's binding for PaymentHandler, not on this
   * factory.
   */
  private final Provider<PaymentHandler> paymentHandlerProvider;

  public PreReceiptViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<FetchPaymentTokenCase> fetchPaymentTokenCaseProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<GetReceiptUseCase> getReceiptUseCaseProvider,
      Provider<PaymentHandler> paymentHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
    this.fetchPaymentTokenCaseProvider = fetchPaymentTokenCaseProvider;
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.getReceiptUseCaseProvider = getReceiptUseCaseProvider;
    this.paymentHandlerProvider = paymentHandlerProvider;
  }

  @Override
  public PreReceiptViewModel get() {
    // The SavedStateHandle is fetched first and anew on each call. If any provider throws, the
    // later ones are skipped and no view model is created.
    return newInstance(savedStateHandleProvider.get(), getBalanceUseCaseProvider.get(), fetchPaymentTokenCaseProvider.get(), getPaymentMethodsUseCaseProvider.get(), getReceiptUseCaseProvider.get(), paymentHandlerProvider.get());
  }

  public static PreReceiptViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<FetchPaymentTokenCase> fetchPaymentTokenCaseProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<GetReceiptUseCase> getReceiptUseCaseProvider,
      Provider<PaymentHandler> paymentHandlerProvider) {
    return new PreReceiptViewModel_Factory(savedStateHandleProvider, getBalanceUseCaseProvider, fetchPaymentTokenCaseProvider, getPaymentMethodsUseCaseProvider, getReceiptUseCaseProvider, paymentHandlerProvider);
  }

  /**
   * Parameter order mirrors the fields and must match the PreReceiptViewModel constructor, since
   * values are passed by position with no null checks.
   */
  public static PreReceiptViewModel newInstance(SavedStateHandle savedStateHandle,
      GetBalanceUseCase getBalanceUseCase, FetchPaymentTokenCase fetchPaymentTokenCase,
      GetPaymentMethodsUseCase getPaymentMethodsUseCase, GetReceiptUseCase getReceiptUseCase,
      PaymentHandler paymentHandler) {
    return new PreReceiptViewModel(savedStateHandle, getBalanceUseCase, fetchPaymentTokenCase, getPaymentMethodsUseCase, getReceiptUseCase, paymentHandler);
  }
}
