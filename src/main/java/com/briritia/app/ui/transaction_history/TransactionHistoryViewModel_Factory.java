/*
 * Dagger factory that builds TransactionHistoryViewModel from two providers, one for the filter
 * use case and one for the receipt use case. Each get call pulls a value from both providers and
 * passes them to newInstance, so whether the use cases are shared depends on how those providers
 * are scoped. create is a static equivalent of the constructor, and newInstance lets a caller that
 * already holds both use cases build the view model directly.
 */
package com.briritia.app.ui.transaction_history;

import com.briritia.app.domain.use_case.GetReceiptUseCase;
import com.briritia.app.domain.use_case.TransactionHistoryFilterUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionHistoryViewModel_Factory implements Factory<TransactionHistoryViewModel> {
  private final Provider<TransactionHistoryFilterUseCase> transactionHistoryFilterUseCaseProvider;

  private final Provider<GetReceiptUseCase> getReceiptUseCaseProvider;

  public TransactionHistoryViewModel_Factory(
      Provider<TransactionHistoryFilterUseCase> transactionHistoryFilterUseCaseProvider,
      Provider<GetReceiptUseCase> getReceiptUseCaseProvider) {
    this.transactionHistoryFilterUseCaseProvider = transactionHistoryFilterUseCaseProvider;
    this.getReceiptUseCaseProvider = getReceiptUseCaseProvider;
  }

  @Override
  public TransactionHistoryViewModel get() {
    // The providers are read in constructor order, filter use case first, on every call, and the
    // factory itself caches nothing.
    return newInstance(transactionHistoryFilterUseCaseProvider.get(), getReceiptUseCaseProvider.get());
  }

  public static TransactionHistoryViewModel_Factory create(
      Provider<TransactionHistoryFilterUseCase> transactionHistoryFilterUseCaseProvider,
      Provider<GetReceiptUseCase> getReceiptUseCaseProvider) {
    return new TransactionHistoryViewModel_Factory(transactionHistoryFilterUseCaseProvider, getReceiptUseCaseProvider);
  }

  public static TransactionHistoryViewModel newInstance(
      TransactionHistoryFilterUseCase transactionHistoryFilterUseCase,
      GetReceiptUseCase getReceiptUseCase) {
    return new TransactionHistoryViewModel(transactionHistoryFilterUseCase, getReceiptUseCase);
  }
}
