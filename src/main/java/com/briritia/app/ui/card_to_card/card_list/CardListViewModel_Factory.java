/*
 * Builds CardListViewModel for dependency injection from four use-case providers: two for deleting
 * saved cards and two for reading them. The providers are stored at construction. Each get() call
 * then pulls a value from every provider and hands them to newInstance, which calls the view model
 * constructor in a fixed argument order. The static create method returns the same wiring as a
 * fresh factory.
 */
package com.briritia.app.ui.card_to_card.card_list;

import com.briritia.app.domain.use_case.card_to_card.DeleteDestCardUseCase;
import com.briritia.app.domain.use_case.card_to_card.DeleteOriginCardUseCase;
import com.briritia.app.domain.use_case.card_to_card.GetSavedCardsUseCase;
import com.briritia.app.domain.use_case.card_to_card.GetSavedOriginCardsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardListViewModel_Factory implements Factory<CardListViewModel> {
  /**
   * Providers are stored instead of resolved use cases, so no use case is looked up until get()
   * runs.
   */
  private final Provider<DeleteDestCardUseCase> deleteDestCardUseCaseProvider;

  private final Provider<DeleteOriginCardUseCase> deleteOriginCardsUseCaseProvider;

  private final Provider<GetSavedCardsUseCase> getSavedCardsUseCaseProvider;

  private final Provider<GetSavedOriginCardsUseCase> getSavedOriginCardsUseCaseProvider;

  public CardListViewModel_Factory(
      Provider<DeleteDestCardUseCase> deleteDestCardUseCaseProvider,
      Provider<DeleteOriginCardUseCase> deleteOriginCardsUseCaseProvider,
      Provider<GetSavedCardsUseCase> getSavedCardsUseCaseProvider,
      Provider<GetSavedOriginCardsUseCase> getSavedOriginCardsUseCaseProvider) {
    this.deleteDestCardUseCaseProvider = deleteDestCardUseCaseProvider;
    this.deleteOriginCardsUseCaseProvider = deleteOriginCardsUseCaseProvider;
    this.getSavedCardsUseCaseProvider = getSavedCardsUseCaseProvider;
    this.getSavedOriginCardsUseCaseProvider = getSavedOriginCardsUseCaseProvider;
  }

  @Override
  public CardListViewModel get() {
    // Every call resolves all four providers again. Whether the same use-case object comes back
    // depends on each provider's own scoping, not on this factory.
    return newInstance(deleteDestCardUseCaseProvider.get(), deleteOriginCardsUseCaseProvider.get(), getSavedCardsUseCaseProvider.get(), getSavedOriginCardsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call and does no caching.
   */
  public static CardListViewModel_Factory create(
      Provider<DeleteDestCardUseCase> deleteDestCardUseCaseProvider,
      Provider<DeleteOriginCardUseCase> deleteOriginCardsUseCaseProvider,
      Provider<GetSavedCardsUseCase> getSavedCardsUseCaseProvider,
      Provider<GetSavedOriginCardsUseCase> getSavedOriginCardsUseCaseProvider) {
    return new CardListViewModel_Factory(deleteDestCardUseCaseProvider, deleteOriginCardsUseCaseProvider, getSavedCardsUseCaseProvider, getSavedOriginCardsUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in this order: delete destination, delete origin, saved cards,
   * saved origin cards. Each parameter has a distinct type, so a swapped order fails to compile
   * instead of miswiring.
   */
  public static CardListViewModel newInstance(DeleteDestCardUseCase deleteDestCardUseCase,
      DeleteOriginCardUseCase deleteOriginCardsUseCase, GetSavedCardsUseCase getSavedCardsUseCase,
      GetSavedOriginCardsUseCase getSavedOriginCardsUseCase) {
    return new CardListViewModel(deleteDestCardUseCase, deleteOriginCardsUseCase, getSavedCardsUseCase, getSavedOriginCardsUseCase);
  }
}
