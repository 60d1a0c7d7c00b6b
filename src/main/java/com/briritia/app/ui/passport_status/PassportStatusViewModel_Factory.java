/*
 * Dagger factory for PassportStatusViewModel, which needs no dependencies: get and newInstance
 * build a new view model on each call, while create always returns the one factory held in
 * InstanceHolder.
 */
package com.briritia.app.ui.passport_status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PassportStatusViewModel_Factory implements Factory<PassportStatusViewModel> {
  @Override
  public PassportStatusViewModel get() {
    return newInstance();
  }

  public static PassportStatusViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassportStatusViewModel newInstance() {
    return new PassportStatusViewModel();
  }

  public static final class InstanceHolder {
    private static final PassportStatusViewModel_Factory INSTANCE = new PassportStatusViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
