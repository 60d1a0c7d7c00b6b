/*
 * Dagger factory for the bill-with-id view model. It holds a provider for the inquiry use case and
 * builds a new BillWithIdViewModel on every get. The static newInstance builds one from a use case
 * the caller already has.
 */
package com.briritia.app.ui.bill;

import com.briritia.app.domain.use_case.bill.InquiryBillUseCase;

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
public final class BillWithIdViewModel_Factory implements Factory<BillWithIdViewModel> {
  private final Provider<InquiryBillUseCase> inquiryBillUseCaseProvider;

  public BillWithIdViewModel_Factory(Provider<InquiryBillUseCase> inquiryBillUseCaseProvider) {
    this.inquiryBillUseCaseProvider = inquiryBillUseCaseProvider;
  }

  @Override
  public BillWithIdViewModel get() {
    // The provider is asked on each call instead of being cached, so whether view models share a
    // use case depends on how that provider is scoped.
    return newInstance(inquiryBillUseCaseProvider.get());
  }

  public static BillWithIdViewModel_Factory create(
      Provider<InquiryBillUseCase> inquiryBillUseCaseProvider) {
    return new BillWithIdViewModel_Factory(inquiryBillUseCaseProvider);
  }

  public static BillWithIdViewModel newInstance(InquiryBillUseCase inquiryBillUseCase) {
    return new BillWithIdViewModel(inquiryBillUseCase);
  }
}
