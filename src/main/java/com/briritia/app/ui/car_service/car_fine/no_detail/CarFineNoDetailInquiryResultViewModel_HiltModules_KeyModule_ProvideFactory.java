/*
 * Wraps KeyModule.provide as a Dagger Factory<String> that supplies this view model's entry in the
 * KeySet multibinding. Both get and the static provide return the module's string after
 * Preconditions.checkNotNullFromProvides, which throws if the @Provides method returned null.
 * create returns one shared instance held by InstanceHolder. The factory keeps no state, so that
 * single instance serves every caller.
 */
package com.briritia.app.ui.car_service.car_fine.no_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarFineNoDetailInquiryResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarFineNoDetailInquiryResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = CarFineNoDetailInquiryResultViewModel_HiltModules.KeyModule.provide();
    // A null key fails here, at the point of provision, rather than later inside the set.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The static field is initialized when InstanceHolder is first used, so the instance is built
     * lazily, and the JVM's class initialization makes that thread-safe.
     */
    private static final CarFineNoDetailInquiryResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarFineNoDetailInquiryResultViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CarFineNoDetailInquiryResultViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
