/*
 * Supplies the view model's KeySet entry as a Factory<String>. get and the static provide return
 * KeyModule.provide's string after checkNotNullFromProvides, which throws if that string is null.
 * create returns the one shared instance held by InstanceHolder, which is enough because the
 * factory has no fields.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarFineImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarFineImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = CarFineImageViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The static field is set when InstanceHolder is first loaded, which makes the single instance
     * lazy and thread-safe.
     */
    private static final CarFineImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarFineImageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CarFineImageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
