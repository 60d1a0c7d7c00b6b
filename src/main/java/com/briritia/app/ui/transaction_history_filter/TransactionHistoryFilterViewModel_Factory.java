/*
 * A Dagger factory that builds TransactionHistoryFilterViewModel from two providers, one for
 * TransactionTypesUseCase and one for SavedStateHandle. create stores the providers in a new
 * factory. Each get call asks both providers for a value and passes them to newInstance, which
 * calls the view model constructor. newInstance can also be called directly with ready values.
 */
package com.briritia.app.ui.transaction_history_filter;

import androidx.lifecycle.SavedStateHandle;

import com.briritia.app.domain.use_case.TransactionTypesUseCase;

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
public final class TransactionHistoryFilterViewModel_Factory implements Factory<TransactionHistoryFilterViewModel> {
  private final Provider<TransactionTypesUseCase> transactionTypesUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TransactionHistoryFilterViewModel_Factory(
      Provider<TransactionTypesUseCase> transactionTypesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.transactionTypesUseCaseProvider = transactionTypesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TransactionHistoryFilterViewModel get() {
    // Both providers are read on every get, first the use case and then the handle, and
    // newInstance uses new, so each call returns a separate view model.
    return newInstance(transactionTypesUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static TransactionHistoryFilterViewModel_Factory create(
      Provider<TransactionTypesUseCase> transactionTypesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TransactionHistoryFilterViewModel_Factory(transactionTypesUseCaseProvider, savedStateHandleProvider);
  }

  public static TransactionHistoryFilterViewModel newInstance(
      TransactionTypesUseCase transactionTypesUseCase, SavedStateHandle savedStateHandle) {
    return new TransactionHistoryFilterViewModel(transactionTypesUseCase, savedStateHandle);
  }
}
