/*
 * Dagger factory that builds a CampaignViewModel from a GetUserScoreUseCase taken from a Provider.
 * create wraps a provider in a new factory, get resolves that provider and hands the use case to
 * newInstance, and newInstance can also be called directly with a use case already in hand.
 */
package com.briritia.app.ui.campaign.main;

import com.briritia.app.domain.use_case.campaign.GetUserScoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignViewModel_Factory implements Factory<CampaignViewModel> {
  private final Provider<GetUserScoreUseCase> getUserScoreUseCaseProvider;

  public CampaignViewModel_Factory(Provider<GetUserScoreUseCase> getUserScoreUseCaseProvider) {
    this.getUserScoreUseCaseProvider = getUserScoreUseCaseProvider;
  }

  @Override
  public CampaignViewModel get() {
    // The provider is queried again on every get, so whether view models share one use case
    // depends only on how that provider is scoped.
    return newInstance(getUserScoreUseCaseProvider.get());
  }

  public static CampaignViewModel_Factory create(
      Provider<GetUserScoreUseCase> getUserScoreUseCaseProvider) {
    return new CampaignViewModel_Factory(getUserScoreUseCaseProvider);
  }

  public static CampaignViewModel newInstance(GetUserScoreUseCase getUserScoreUseCase) {
    return new CampaignViewModel(getUserScoreUseCase);
  }
}
