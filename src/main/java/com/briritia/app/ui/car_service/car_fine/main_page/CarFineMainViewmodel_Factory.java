/*
 * A Dagger factory for CarFineMainViewmodel, which has no dependencies. get() returns a new view
 * model on every call, and create() always hands back the one shared factory.
 */
package com.briritia.app.ui.car_service.car_fine.main_page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarFineMainViewmodel_Factory implements Factory<CarFineMainViewmodel> {
  @Override
  public CarFineMainViewmodel get() {
    return newInstance();
  }

  public static CarFineMainViewmodel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CarFineMainViewmodel newInstance() {
    return new CarFineMainViewmodel();
  }

  /**
   * The holder class is initialised on first access, which gives a single factory created lazily
   * and once.
   */
  public static final class InstanceHolder {
    private static final CarFineMainViewmodel_Factory INSTANCE = new CarFineMainViewmodel_Factory();

    private InstanceHolder() {
    }

    public static CarFineMainViewmodel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
