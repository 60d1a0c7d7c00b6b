/*
 * Factory exposing the attendance key module's class name as a Dagger binding. get and the static
 * provide both return that name after a null check, and create always returns the same shared
 * instance.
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
public final class EmployeeAttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeAttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // key enters the set.
    return Preconditions.checkNotNullFromProvides(EmployeeAttendanceViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created lazily, once, the first time create loads this holder class.
     */
    private static final EmployeeAttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeAttendanceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
