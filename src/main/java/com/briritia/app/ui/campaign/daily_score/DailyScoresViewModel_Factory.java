/*
 * Dagger factory for DailyScoresViewModel. It holds providers for the celebration controller and
 * the two campaign use cases. On each get it pulls one value from every provider and passes them
 * to newInstance, which calls the view model's constructor. create and newInstance are static
 * entry points for generated component code.
 */
package com.briritia.app.ui.campaign.daily_score;

import com.briritia.app.domain.use_case.campaign.ClaimDailyScoreUseCase;
import com.briritia.app.domain.use_case.campaign.GetDailyScoresUseCase;
import com.briritia.app.ui.campaign.main.component.CelebrationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyScoresViewModel_Factory implements Factory<DailyScoresViewModel> {
  /**
   * Providers are held rather than values, so dependencies are resolved on each get and not when
   * the factory is built.
   */
  private final Provider<CelebrationController> celebrationControllerProvider;

  private final Provider<GetDailyScoresUseCase> getDailyScoresUseCaseProvider;

  private final Provider<ClaimDailyScoreUseCase> claimDailyScoreUseCaseProvider;

  /**
   * Stores the three providers without calling them.
   */
  public DailyScoresViewModel_Factory(
      Provider<CelebrationController> celebrationControllerProvider,
      Provider<GetDailyScoresUseCase> getDailyScoresUseCaseProvider,
      Provider<ClaimDailyScoreUseCase> claimDailyScoreUseCaseProvider) {
    this.celebrationControllerProvider = celebrationControllerProvider;
    this.getDailyScoresUseCaseProvider = getDailyScoresUseCaseProvider;
    this.claimDailyScoreUseCaseProvider = claimDailyScoreUseCaseProvider;
  }

  @Override
  public DailyScoresViewModel get() {
    // Each call builds a new view model. Whether the dependencies are shared between calls depends
    // on how each provider is scoped.
    return newInstance(celebrationControllerProvider.get(), getDailyScoresUseCaseProvider.get(), claimDailyScoreUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the static form lets callers skip naming it.
   */
  public static DailyScoresViewModel_Factory create(
      Provider<CelebrationController> celebrationControllerProvider,
      Provider<GetDailyScoresUseCase> getDailyScoresUseCaseProvider,
      Provider<ClaimDailyScoreUseCase> claimDailyScoreUseCaseProvider) {
    return new DailyScoresViewModel_Factory(celebrationControllerProvider, getDailyScoresUseCaseProvider, claimDailyScoreUseCaseProvider);
  }

  /**
   * Argument order must match the DailyScoresViewModel constructor: controller, then the get use
   * case, then the claim use case.
   */
  public static DailyScoresViewModel newInstance(CelebrationController celebrationController,
      GetDailyScoresUseCase getDailyScores, ClaimDailyScoreUseCase claimDailyScore) {
    return new DailyScoresViewModel(celebrationController, getDailyScores, claimDailyScore);
  }
}
