/*
 * Dagger factory for RewardsViewModel, which needs a GetUserRewardsUseCase, a ClaimRewardUseCase
 * and a CelebrationController, each reached through its own Provider. create stores the three
 * providers in a new factory. get resolves all three on every call and passes them to newInstance
 * in constructor order. newInstance also serves callers that already hold the three dependencies.
 */
package com.briritia.app.ui.campaign.rewards;

import com.briritia.app.domain.use_case.campaign.ClaimRewardUseCase;
import com.briritia.app.domain.use_case.campaign.GetUserRewardsUseCase;
import com.briritia.app.ui.campaign.main.component.CelebrationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<GetUserRewardsUseCase> getUserRewardsUseCaseProvider;

  private final Provider<ClaimRewardUseCase> claimRewardUseCaseProvider;

  /**
   * When this provider is backed by CelebrationController_Factory with no scope, every
   * RewardsViewModel gets its own new controller.
   */
  private final Provider<CelebrationController> celebrationControllerProvider;

  public RewardsViewModel_Factory(Provider<GetUserRewardsUseCase> getUserRewardsUseCaseProvider,
      Provider<ClaimRewardUseCase> claimRewardUseCaseProvider,
      Provider<CelebrationController> celebrationControllerProvider) {
    this.getUserRewardsUseCaseProvider = getUserRewardsUseCaseProvider;
    this.claimRewardUseCaseProvider = claimRewardUseCaseProvider;
    this.celebrationControllerProvider = celebrationControllerProvider;
  }

  @Override
  public RewardsViewModel get() {
    // All three lookups run on each call, left to right, so a provider that builds new objects
    // yields new dependencies for every view model created.
    return newInstance(getUserRewardsUseCaseProvider.get(), claimRewardUseCaseProvider.get(), celebrationControllerProvider.get());
  }

  public static RewardsViewModel_Factory create(
      Provider<GetUserRewardsUseCase> getUserRewardsUseCaseProvider,
      Provider<ClaimRewardUseCase> claimRewardUseCaseProvider,
      Provider<CelebrationController> celebrationControllerProvider) {
    return new RewardsViewModel_Factory(getUserRewardsUseCaseProvider, claimRewardUseCaseProvider, celebrationControllerProvider);
  }

  public static RewardsViewModel newInstance(GetUserRewardsUseCase getUserRewardsUseCase,
      ClaimRewardUseCase claimRewardUseCase, CelebrationController celebrationController) {
    // The argument order here has to match the RewardsViewModel constructor: rewards use case
    // first, claim use case second, controller last.
    return new RewardsViewModel(getUserRewardsUseCase, claimRewardUseCase, celebrationController);
  }
}
