/*
 * Builds CardToCardTransferViewModel instances for Dagger from six providers: the saved state
 * handle, the data store and four use cases. The constructor and create only store the providers.
 * Each get() call asks every provider for a value at that moment and passes the values to
 * newInstance, which calls the ViewModel constructor directly. The factory keeps no ViewModel of
 * its own, so whether two get() calls share dependencies depends only on how the providers are
 * scoped.
 */
package com.briritia.app.ui.card_to_card.transfer;

import androidx.lifecycle.SavedStateHandle;

import com.briritia.app.data.datastore.DataStoreProvider;
import com.briritia.app.domain.use_case.GetReceiptUseCase;
import com.briritia.app.domain.use_case.card_to_card.CardHolderInquiryUseCase;
import com.briritia.app.domain.use_case.card_to_card.CardToCardTransferUseCase;
import com.briritia.app.domain.use_case.card_to_card.RequestOtpUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardToCardTransferViewModel_Factory implements Factory<CardToCardTransferViewModel> {
  /**
   * Providers are held instead of their values, so each dependency is resolved on every get() call
   * rather than once when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DataStoreProvider> dataStoreProvider;

  private final Provider<CardHolderInquiryUseCase> cardHolderInquiryUseCaseProvider;

  private final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;

  private final Provider<GetReceiptUseCase> getReceiptUseCaseProvider;

  private final Provider<CardToCardTransferUseCase> cardToCardTransferUseCaseProvider;

  public CardToCardTransferViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DataStoreProvider> dataStoreProvider,
      Provider<CardHolderInquiryUseCase> cardHolderInquiryUseCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<GetReceiptUseCase> getReceiptUseCaseProvider,
      Provider<CardToCardTransferUseCase> cardToCardTransferUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.cardHolderInquiryUseCaseProvider = cardHolderInquiryUseCaseProvider;
    this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
    this.getReceiptUseCaseProvider = getReceiptUseCaseProvider;
    this.cardToCardTransferUseCaseProvider = cardToCardTransferUseCaseProvider;
  }

  @Override
  public CardToCardTransferViewModel get() {
    // Each call builds a new ViewModel. The argument order mirrors newInstance, and because all
    // six parameter types differ, a misordering fails to compile.
    return newInstance(savedStateHandleProvider.get(), dataStoreProvider.get(), cardHolderInquiryUseCaseProvider.get(), requestOtpUseCaseProvider.get(), getReceiptUseCaseProvider.get(), cardToCardTransferUseCaseProvider.get());
  }

  /**
   * Static entry point that does nothing beyond the constructor.
   */
  public static CardToCardTransferViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DataStoreProvider> dataStoreProvider,
      Provider<CardHolderInquiryUseCase> cardHolderInquiryUseCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<GetReceiptUseCase> getReceiptUseCaseProvider,
      Provider<CardToCardTransferUseCase> cardToCardTransferUseCaseProvider) {
    return new CardToCardTransferViewModel_Factory(savedStateHandleProvider, dataStoreProvider, cardHolderInquiryUseCaseProvider, requestOtpUseCaseProvider, getReceiptUseCaseProvider, cardToCardTransferUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the ViewModel without any
   * providers.
   */
  public static CardToCardTransferViewModel newInstance(SavedStateHandle savedStateHandle,
      DataStoreProvider dataStore, CardHolderInquiryUseCase cardHolderInquiry,
      RequestOtpUseCase requestOtp, GetReceiptUseCase getReceipt,
      CardToCardTransferUseCase cardToCardTransferUseCase) {
    return new CardToCardTransferViewModel(savedStateHandle, dataStore, cardHolderInquiry, requestOtp, getReceipt, cardToCardTransferUseCase);
  }
}
