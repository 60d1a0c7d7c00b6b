/*
 * Dagger factory for ActivePlatesViewModel, which takes no dependencies. get() and newInstance()
 * both construct a new view model on every call, and create() returns one shared factory held in a
 * lazily initialized holder class.
 */
package com.briritia.app.ui.active_plates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivePlatesViewModel_Factory implements Factory<ActivePlatesViewModel> {
  @Override
  public ActivePlatesViewModel get() {
    return newInstance();
  }

  public static ActivePlatesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This method does no caching, so two calls return two distinct view models.
   */
  public static ActivePlatesViewModel newInstance() {
    return new ActivePlatesViewModel();
  }

  /**
   * INSTANCE is created on the first create() call, when the JVM initializes this holder.
   */
  public static final class InstanceHolder {
    private static final ActivePlatesViewModel_Factory INSTANCE = new ActivePlatesViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
