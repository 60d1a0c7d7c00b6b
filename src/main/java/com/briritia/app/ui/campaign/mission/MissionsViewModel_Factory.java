/*
 * Dagger factory that builds a MissionsViewModel from a GetMissionsUseCase supplied by a Provider.
 * create wraps a provider in a new factory, get resolves the provider and passes the use case to
 * newInstance, and newInstance can also be called directly with a ready use case.
 */
package com.briritia.app.ui.campaign.mission;

import com.briritia.app.domain.use_case.campaign.GetMissionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MissionsViewModel_Factory implements Factory<MissionsViewModel> {
  private final Provider<GetMissionsUseCase> getMissionsUseCaseProvider;

  public MissionsViewModel_Factory(Provider<GetMissionsUseCase> getMissionsUseCaseProvider) {
    this.getMissionsUseCaseProvider = getMissionsUseCaseProvider;
  }

  @Override
  public MissionsViewModel get() {
    // The provider is looked up on every get, so reuse of the use case across view models depends
    // on that provider's scoping.
    return newInstance(getMissionsUseCaseProvider.get());
  }

  public static MissionsViewModel_Factory create(
      Provider<GetMissionsUseCase> getMissionsUseCaseProvider) {
    return new MissionsViewModel_Factory(getMissionsUseCaseProvider);
  }

  public static MissionsViewModel newInstance(GetMissionsUseCase getMissionsUseCase) {
    return new MissionsViewModel(getMissionsUseCase);
  }
}
