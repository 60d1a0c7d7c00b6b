/*
 * A Dagger factory for CarDocumentsViewModel, which needs no dependencies. get() builds a new view
 * model on every call, while create() always returns the one shared factory.
 */
package com.briritia.app.ui.car_service.car_documents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarDocumentsViewModel_Factory implements Factory<CarDocumentsViewModel> {
  @Override
  public CarDocumentsViewModel get() {
    return newInstance();
  }

  public static CarDocumentsViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CarDocumentsViewModel newInstance() {
    return new CarDocumentsViewModel();
  }

  /**
   * The holder class is initialised only when getInstance is first called, so the JVM creates the
   * shared factory lazily and exactly once.
   */
  public static final class InstanceHolder {
    private static final CarDocumentsViewModel_Factory INSTANCE = new CarDocumentsViewModel_Factory();

    private InstanceHolder() {
    }

    public static CarDocumentsViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
