/*
 * Factory exposing the status key module's class name as a Dagger binding. get and the static
 * provide both return the name after a null check, and create always returns one shared instance.
 */
package com.briritia.app.ui.employee_attendance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null return, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(EmployeeStatusViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Lazily created, once, when create first loads the holder.
     */
    private static final EmployeeStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeStatusViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
