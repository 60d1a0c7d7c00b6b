/*
 * A Dagger factory that feeds the car fine main view model key from KeyModule.provide into the
 * HiltViewModelMap key set. provide() rejects a null from the module before returning, so the set
 * never receives null. get() delegates to provide(), and create() returns the single shared
 * instance from InstanceHolder.
 */
package com.briritia.app.ui.car_service.car_fine.main_page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarFineMainViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarFineMainViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = CarFineMainViewmodel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance once, when InstanceHolder is first used.
     */
    private static final CarFineMainViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarFineMainViewmodel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CarFineMainViewmodel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
