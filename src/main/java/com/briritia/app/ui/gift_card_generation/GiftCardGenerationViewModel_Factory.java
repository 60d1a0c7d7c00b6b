/*
 * Builds GiftCardGenerationViewModel for Dagger by holding one provider per use case and pulling a
 * value from each on every get. create makes the factory from the three providers, and get
 * resolves them. newInstance is the only place where the constructor is called, so it can also be
 * used directly without providers.
 */
package com.briritia.app.ui.gift_card_generation;

import com.briritia.app.domain.use_case.gift_card.GenerateGiftCardUseCase;
import com.briritia.app.domain.use_case.gift_card.GetGiftCardHistoryUseCase;
import com.briritia.app.domain.use_case.gift_card.GetGiftCardTypesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiftCardGenerationViewModel_Factory implements Factory<GiftCardGenerationViewModel> {
  /**
   * Providers are stored rather than their values, so resolution waits until get runs. Each call
   * may yield new use case instances, depending on how those use cases are scoped.
   */
  private final Provider<GetGiftCardHistoryUseCase> getGiftCardHistoryUseCaseProvider;

  private final Provider<GenerateGiftCardUseCase> generateGiftCardUseCaseProvider;

  private final Provider<GetGiftCardTypesUseCase> getGiftCardTypesUseCaseProvider;

  public GiftCardGenerationViewModel_Factory(
      Provider<GetGiftCardHistoryUseCase> getGiftCardHistoryUseCaseProvider,
      Provider<GenerateGiftCardUseCase> generateGiftCardUseCaseProvider,
      Provider<GetGiftCardTypesUseCase> getGiftCardTypesUseCaseProvider) {
    this.getGiftCardHistoryUseCaseProvider = getGiftCardHistoryUseCaseProvider;
    this.generateGiftCardUseCaseProvider = generateGiftCardUseCaseProvider;
    this.getGiftCardTypesUseCaseProvider = getGiftCardTypesUseCaseProvider;
  }

  @Override
  public GiftCardGenerationViewModel get() {
    // The provider order here must match the parameters of newInstance: history, generate, types.
    return newInstance(getGiftCardHistoryUseCaseProvider.get(), generateGiftCardUseCaseProvider.get(), getGiftCardTypesUseCaseProvider.get());
  }

  public static GiftCardGenerationViewModel_Factory create(
      Provider<GetGiftCardHistoryUseCase> getGiftCardHistoryUseCaseProvider,
      Provider<GenerateGiftCardUseCase> generateGiftCardUseCaseProvider,
      Provider<GetGiftCardTypesUseCase> getGiftCardTypesUseCaseProvider) {
    return new GiftCardGenerationViewModel_Factory(getGiftCardHistoryUseCaseProvider, generateGiftCardUseCaseProvider, getGiftCardTypesUseCaseProvider);
  }

  public static GiftCardGenerationViewModel newInstance(
      GetGiftCardHistoryUseCase getGiftCardHistoryUseCase,
      GenerateGiftCardUseCase generateGiftCardUseCase,
      GetGiftCardTypesUseCase getGiftCardTypesUseCase) {
    // Arguments pass straight through in the same order the ViewModel constructor declares them.
    return new GiftCardGenerationViewModel(getGiftCardHistoryUseCase, generateGiftCardUseCase, getGiftCardTypesUseCase);
  }
}
