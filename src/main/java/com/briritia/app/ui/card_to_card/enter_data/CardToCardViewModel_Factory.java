/*
 * Builds CardToCardViewModel instances for Dagger from eleven providers: nine card-to-card use
 * cases, a data store and a preferences helper. create() or the constructor stores the providers;
 * each get() resolves every provider once and passes the results to newInstance, which calls the
 * view model constructor directly. The three methods share one fixed argument order, so a new
 * dependency must take the same position in all of them, in the fields and in the view model
 * constructor. Holding providers means nothing is resolved until a view model is requested.
 */
package com.briritia.app.ui.card_to_card.enter_data;

import com.briritia.app.data.datastore.IDataStoreProvider;
import com.briritia.app.domain.use_case.card_to_card.CardHolderInquiryUseCase;
import com.briritia.app.domain.use_case.card_to_card.CompleteCardEnrollmentUseCase;
import com.briritia.app.domain.use_case.card_to_card.CompleteCardReactivationUseCase;
import com.briritia.app.domain.use_case.card_to_card.FetchShaparakKeyUseCase;
import com.briritia.app.domain.use_case.card_to_card.GetBankListUseCase;
import com.briritia.app.domain.use_case.card_to_card.GetSavedCardsUseCase;
import com.briritia.app.domain.use_case.card_to_card.GetSavedOriginCardsUseCase;
import com.briritia.app.domain.use_case.card_to_card.InitiateCardEnrollmentUseCase;
import com.briritia.app.domain.use_case.card_to_card.InitiateCardReactivationUseCase;
import com.briritia.app.util.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardToCardViewModel_Factory implements Factory<CardToCardViewModel> {
  /**
   * Each field holds a Provider, not the dependency, so whether get() receives a shared or a fresh
   * use case is decided by the provider's own binding, not here.
   */
  private final Provider<GetBankListUseCase> getBankListUseCaseProvider;

  private final Provider<GetSavedOriginCardsUseCase> getSavedOriginCardsUseCaseProvider;

  private final Provider<GetSavedCardsUseCase> getSavedCardsUseCaseProvider;

  private final Provider<CardHolderInquiryUseCase> cardHolderInquiryUseCaseProvider;

  private final Provider<InitiateCardEnrollmentUseCase> initiateCardEnrollmentUseCaseProvider;

  private final Provider<InitiateCardReactivationUseCase> initiateCardReactivationUseCaseProvider;

  private final Provider<FetchShaparakKeyUseCase> fetchShaparakKeyUseCaseProvider;

  private final Provider<CompleteCardEnrollmentUseCase> completeCardEnrollmentUseCaseProvider;

  private final Provider<CompleteCardReactivationUseCase> completeCardReactivationUseCaseProvider;

  /**
   * Despite its name this field is the Provider wrapping an IDataStoreProvider; calling get() on
   * it yields the IDataStoreProvider itself, which is what the view model receives.
   */
  private final Provider<IDataStoreProvider> dataStoreProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Stores the providers without calling them, so a provider that would fail is only hit later,
   * inside get().
   */
  public CardToCardViewModel_Factory(Provider<GetBankListUseCase> getBankListUseCaseProvider,
      Provider<GetSavedOriginCardsUseCase> getSavedOriginCardsUseCaseProvider,
      Provider<GetSavedCardsUseCase> getSavedCardsUseCaseProvider,
      Provider<CardHolderInquiryUseCase> cardHolderInquiryUseCaseProvider,
      Provider<InitiateCardEnrollmentUseCase> initiateCardEnrollmentUseCaseProvider,
      Provider<InitiateCardReactivationUseCase> initiateCardReactivationUseCaseProvider,
      Provider<FetchShaparakKeyUseCase> fetchShaparakKeyUseCaseProvider,
      Provider<CompleteCardEnrollmentUseCase> completeCardEnrollmentUseCaseProvider,
      Provider<CompleteCardReactivationUseCase> completeCardReactivationUseCaseProvider,
      Provider<IDataStoreProvider> dataStoreProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Assignment order here does not matter; only the parameter order does, since callers pass
    // providers positionally.
    this.getBankListUseCaseProvider = getBankListUseCaseProvider;
    this.getSavedOriginCardsUseCaseProvider = getSavedOriginCardsUseCaseProvider;
    this.getSavedCardsUseCaseProvider = getSavedCardsUseCaseProvider;
    this.cardHolderInquiryUseCaseProvider = cardHolderInquiryUseCaseProvider;
    this.initiateCardEnrollmentUseCaseProvider = initiateCardEnrollmentUseCaseProvider;
    this.initiateCardReactivationUseCaseProvider = initiateCardReactivationUseCaseProvider;
    this.fetchShaparakKeyUseCaseProvider = fetchShaparakKeyUseCaseProvider;
    this.completeCardEnrollmentUseCaseProvider = completeCardEnrollmentUseCaseProvider;
    this.completeCardReactivationUseCaseProvider = completeCardReactivationUseCaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public CardToCardViewModel get() {
    // Providers are called left to right in declaration order, so an exception from one stops the
    // remaining ones from being resolved and no view model is built; the order also matches the
    // view model constructor parameters one to one.
    return newInstance(getBankListUseCaseProvider.get(), getSavedOriginCardsUseCaseProvider.get(), getSavedCardsUseCaseProvider.get(), cardHolderInquiryUseCaseProvider.get(), initiateCardEnrollmentUseCaseProvider.get(), initiateCardReactivationUseCaseProvider.get(), fetchShaparakKeyUseCaseProvider.get(), completeCardEnrollmentUseCaseProvider.get(), completeCardReactivationUseCaseProvider.get(), dataStoreProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Returns a fresh factory on every call; unlike the key factory there is no shared instance.
   */
  public static CardToCardViewModel_Factory create(
      Provider<GetBankListUseCase> getBankListUseCaseProvider,
      Provider<GetSavedOriginCardsUseCase> getSavedOriginCardsUseCaseProvider,
      Provider<GetSavedCardsUseCase> getSavedCardsUseCaseProvider,
      Provider<CardHolderInquiryUseCase> cardHolderInquiryUseCaseProvider,
      Provider<InitiateCardEnrollmentUseCase> initiateCardEnrollmentUseCaseProvider,
      Provider<InitiateCardReactivationUseCase> initiateCardReactivationUseCaseProvider,
      Provider<FetchShaparakKeyUseCase> fetchShaparakKeyUseCaseProvider,
      Provider<CompleteCardEnrollmentUseCase> completeCardEnrollmentUseCaseProvider,
      Provider<CompleteCardReactivationUseCase> completeCardReactivationUseCaseProvider,
      Provider<IDataStoreProvider> dataStoreProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Delegates to the constructor with the providers in the same positional order, adding no
    // checks.
    return new CardToCardViewModel_Factory(getBankListUseCaseProvider, getSavedOriginCardsUseCaseProvider, getSavedCardsUseCaseProvider, cardHolderInquiryUseCaseProvider, initiateCardEnrollmentUseCaseProvider, initiateCardReactivationUseCaseProvider, fetchShaparakKeyUseCaseProvider, completeCardEnrollmentUseCaseProvider, completeCardReactivationUseCaseProvider, dataStoreProvider, preferencesHelperProvider);
  }

  /**
   * Direct construction path taking already resolved dependencies; get() funnels through it, and
   * callers that hold their own use cases can use it too.
   */
  public static CardToCardViewModel newInstance(GetBankListUseCase getBankListUseCase,
      GetSavedOriginCardsUseCase getSavedOriginCardsUseCase,
      GetSavedCardsUseCase getSavedCardsUseCase,
      CardHolderInquiryUseCase cardHolderInquiryUseCase,
      InitiateCardEnrollmentUseCase initiateCardEnrollmentUseCase,
      InitiateCardReactivationUseCase initiateCardReactivationUseCase,
      FetchShaparakKeyUseCase fetchShaparakKeyUseCase,
      CompleteCardEnrollmentUseCase completeCardEnrollmentUseCase,
      CompleteCardReactivationUseCase completeCardReactivationUseCase,
      IDataStoreProvider dataStoreProvider, PreferencesHelper preferencesHelper) {
    // Arguments are forwarded positionally; since every one of the eleven parameter types differs,
    // a misordering fails to compile rather than silently swapping dependencies.
    return new CardToCardViewModel(getBankListUseCase, getSavedOriginCardsUseCase, getSavedCardsUseCase, cardHolderInquiryUseCase, initiateCardEnrollmentUseCase, initiateCardReactivationUseCase, fetchShaparakKeyUseCase, completeCardEnrollmentUseCase, completeCardReactivationUseCase, dataStoreProvider, preferencesHelper);
  }
}
