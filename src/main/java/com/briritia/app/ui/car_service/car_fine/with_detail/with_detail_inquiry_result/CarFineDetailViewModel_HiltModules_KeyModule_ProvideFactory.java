/*
 * Turns the detail view model's KeyModule.provide() into a Factory<String> and shares a single
 * instance of it through InstanceHolder. get() and the static provide() both return the fully
 * qualified name after a non-null check, so callers with or without a factory instance receive the
 * same key.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarFineDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarFineDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = CarFineDetailViewModel_HiltModules.KeyModule.provide();
    // Throws if the module method returns null, rather than letting a null enter the key set.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized; create() always returns this same
     * object.
     */
    private static final CarFineDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarFineDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CarFineDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
