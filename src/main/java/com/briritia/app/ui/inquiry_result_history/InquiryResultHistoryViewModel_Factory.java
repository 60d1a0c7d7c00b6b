/*
 * Dagger factory for InquiryResultHistoryViewModel, built from two use-case providers. Each get()
 * call draws a value from both providers and constructs a fresh view model through newInstance.
 * create() wraps given providers in a new factory, and newInstance lets callers supply the use
 * cases directly without providers.
 */
package com.briritia.app.ui.inquiry_result_history;

import com.briritia.app.domain.use_case.GetInquiryResultUseCase;
import com.briritia.app.domain.use_case.InquiryResultHistoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InquiryResultHistoryViewModel_Factory implements Factory<InquiryResultHistoryViewModel> {
  /**
   * Queried on every get(); whether it returns a shared or a new use case depends on how that
   * binding is scoped.
   */
  private final Provider<InquiryResultHistoryUseCase> inquiryResultHistoryUseCaseProvider;

  private final Provider<GetInquiryResultUseCase> getInquiryResultUseCaseProvider;

  public InquiryResultHistoryViewModel_Factory(
      Provider<InquiryResultHistoryUseCase> inquiryResultHistoryUseCaseProvider,
      Provider<GetInquiryResultUseCase> getInquiryResultUseCaseProvider) {
    this.inquiryResultHistoryUseCaseProvider = inquiryResultHistoryUseCaseProvider;
    this.getInquiryResultUseCaseProvider = getInquiryResultUseCaseProvider;
  }

  @Override
  public InquiryResultHistoryViewModel get() {
    // The history use case comes first and the get-result use case second, matching the view model
    // constructor's order.
    return newInstance(inquiryResultHistoryUseCaseProvider.get(), getInquiryResultUseCaseProvider.get());
  }

  public static InquiryResultHistoryViewModel_Factory create(
      Provider<InquiryResultHistoryUseCase> inquiryResultHistoryUseCaseProvider,
      Provider<GetInquiryResultUseCase> getInquiryResultUseCaseProvider) {
    return new InquiryResultHistoryViewModel_Factory(inquiryResultHistoryUseCaseProvider, getInquiryResultUseCaseProvider);
  }

  public static InquiryResultHistoryViewModel newInstance(
      InquiryResultHistoryUseCase inquiryResultHistoryUseCase,
      GetInquiryResultUseCase getInquiryResultUseCase) {
    return new InquiryResultHistoryViewModel(inquiryResultHistoryUseCase, getInquiryResultUseCase);
  }
}
