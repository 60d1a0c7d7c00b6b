/*
 * Builds SayyadColorsGuideViewModel instances for Dagger from a GetSayyadColorsGuideUseCase
 * provider. create wraps the provider in a new factory. Each get fetches a use case from the
 * provider and calls newInstance, which runs the view model constructor, so every get yields a
 * fresh view model.
 */
package com.briritia.app.ui.receipt.sayyad_color_guide;

import com.briritia.app.domain.use_case.sayyad_cheque_inquiry.GetSayyadColorsGuideUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SayyadColorsGuideViewModel_Factory implements Factory<SayyadColorsGuideViewModel> {
  private final Provider<GetSayyadColorsGuideUseCase> getSayyadColorsGuideUseCaseProvider;

  public SayyadColorsGuideViewModel_Factory(
      Provider<GetSayyadColorsGuideUseCase> getSayyadColorsGuideUseCaseProvider) {
    this.getSayyadColorsGuideUseCaseProvider = getSayyadColorsGuideUseCaseProvider;
  }

  @Override
  public SayyadColorsGuideViewModel get() {
    return newInstance(getSayyadColorsGuideUseCaseProvider.get());
  }

  public static SayyadColorsGuideViewModel_Factory create(
      Provider<GetSayyadColorsGuideUseCase> getSayyadColorsGuideUseCaseProvider) {
    return new SayyadColorsGuideViewModel_Factory(getSayyadColorsGuideUseCaseProvider);
  }

  /**
   * Static entry for callers that already hold a use case; it skips the provider entirely.
   */
  public static SayyadColorsGuideViewModel newInstance(
      GetSayyadColorsGuideUseCase getSayyadColorsGuideUseCase) {
    return new SayyadColorsGuideViewModel(getSayyadColorsGuideUseCase);
  }
}
