/*
 * Factory that exposes the RewardsViewModel key string from KeyModule.provide under the
 * HiltViewModelMap.KeySet qualifier. Both get and the static provide go through a non-null check,
 * and create hands out one stateless instance.
 */
package com.briritia.app.ui.campaign.rewards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RewardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RewardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so no null key is ever
    // contributed.
    return Preconditions.checkNotNullFromProvides(RewardsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is built when InstanceHolder is first loaded, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    private static final RewardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RewardsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
