/*
 * Supplies PlateHistoryViewModel instances to Dagger. get and newInstance each build a fresh view
 * model with no arguments, while create always returns one shared factory.
 */
package com.briritia.app.ui.plate_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "CheckReturnValue"
})
public final class PlateHistoryViewModel_Factory implements Factory<PlateHistoryViewModel> {
  @Override
  public PlateHistoryViewModel get() {
    return newInstance();
  }

  public static PlateHistoryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlateHistoryViewModel newInstance() {
    return new PlateHistoryViewModel();
  }

  // Holds the single factory. The JVM initializes this class only when create first reads
  // INSTANCE, so the factory is built lazily and exactly once.
  public static final class InstanceHolder {
    private static final PlateHistoryViewModel_Factory INSTANCE = new PlateHistoryViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
