/*
 * Builds EditCardViewModel instances for Dagger from three use-case providers: create() or the
 * constructor stores the providers, and each get() pulls one value from each and hands them to
 * newInstance, which calls the view model constructor directly. Keeping Provider references rather
 * than resolved use cases defers resolution until a view model is actually requested.
 */
package com.briritia.app.ui.card_to_card.edit;

import com.briritia.app.domain.use_case.card_to_card.DeleteOriginCardUseCase;
import com.briritia.app.domain.use_case.card_to_card.SetAsDefaultCardUseCase;
import com.briritia.app.domain.use_case.card_to_card.UpdateCardNameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditCardViewModel_Factory implements Factory<EditCardViewModel> {
  private final Provider<UpdateCardNameUseCase> updateCardNameUseCaseProvider;

  private final Provider<SetAsDefaultCardUseCase> setAsDefaultCardUseCaseProvider;

  private final Provider<DeleteOriginCardUseCase> deleteOriginCardUseCaseProvider;

  public EditCardViewModel_Factory(Provider<UpdateCardNameUseCase> updateCardNameUseCaseProvider,
      Provider<SetAsDefaultCardUseCase> setAsDefaultCardUseCaseProvider,
      Provider<DeleteOriginCardUseCase> deleteOriginCardUseCaseProvider) {
    this.updateCardNameUseCaseProvider = updateCardNameUseCaseProvider;
    this.setAsDefaultCardUseCaseProvider = setAsDefaultCardUseCaseProvider;
    this.deleteOriginCardUseCaseProvider = deleteOriginCardUseCaseProvider;
  }

  @Override
  public EditCardViewModel get() {
    // Providers are queried in constructor-argument order: name update, set-as-default, then
    // delete.
    return newInstance(updateCardNameUseCaseProvider.get(), setAsDefaultCardUseCaseProvider.get(), deleteOriginCardUseCaseProvider.get());
  }

  /**
   * Static entry point returning a new factory on every call; nothing is cached here.
   */
  public static EditCardViewModel_Factory create(
      Provider<UpdateCardNameUseCase> updateCardNameUseCaseProvider,
      Provider<SetAsDefaultCardUseCase> setAsDefaultCardUseCaseProvider,
      Provider<DeleteOriginCardUseCase> deleteOriginCardUseCaseProvider) {
    return new EditCardViewModel_Factory(updateCardNameUseCaseProvider, setAsDefaultCardUseCaseProvider, deleteOriginCardUseCaseProvider);
  }

  /**
   * Skips the providers so callers holding ready use cases can build the view model; argument
   * order must match the constructor.
   */
  public static EditCardViewModel newInstance(UpdateCardNameUseCase updateCardNameUseCase,
      SetAsDefaultCardUseCase setAsDefaultCardUseCase,
      DeleteOriginCardUseCase deleteOriginCardUseCase) {
    return new EditCardViewModel(updateCardNameUseCase, setAsDefaultCardUseCase, deleteOriginCardUseCase);
  }
}
