/*
 * Dagger factory that builds a MainViewModel from two use-case providers. get() asks each provider
 * for a value on every call and passes both to newInstance, the single place the constructor is
 * invoked; create() only wraps the providers.
 */
package com.briritia.app.ui.activity;

import com.briritia.app.domain.use_case.GetReceiptUseCase;
import com.briritia.app.domain.use_case.payment.GetServiceResultUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<GetReceiptUseCase> getReceiptUseCaseProvider;

  private final Provider<GetServiceResultUseCase> getServiceResultUseCaseProvider;

  public MainViewModel_Factory(Provider<GetReceiptUseCase> getReceiptUseCaseProvider,
      Provider<GetServiceResultUseCase> getServiceResultUseCaseProvider) {
    this.getReceiptUseCaseProvider = getReceiptUseCaseProvider;
    this.getServiceResultUseCaseProvider = getServiceResultUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call builds a new MainViewModel; whether the use cases inside are shared depends on the
    // providers.
    return newInstance(getReceiptUseCaseProvider.get(), getServiceResultUseCaseProvider.get());
  }

  public static MainViewModel_Factory create(Provider<GetReceiptUseCase> getReceiptUseCaseProvider,
      Provider<GetServiceResultUseCase> getServiceResultUseCaseProvider) {
    return new MainViewModel_Factory(getReceiptUseCaseProvider, getServiceResultUseCaseProvider);
  }

  public static MainViewModel newInstance(GetReceiptUseCase getReceiptUseCase,
      GetServiceResultUseCase getServiceResultUseCase) {
    return new MainViewModel(getReceiptUseCase, getServiceResultUseCase);
  }
}
