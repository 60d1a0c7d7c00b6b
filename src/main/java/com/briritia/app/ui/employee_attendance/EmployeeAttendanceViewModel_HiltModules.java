/*
 * Registers the attendance view model with Hilt through two modules that must agree. The binds
 * module adds the instance to the view model map in the view-model component under its fully
 * qualified class name, and the key module adds the same name to the key set in the
 * activity-retained component.
 */
package com.briritia.app.ui.employee_attendance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = EmployeeAttendanceViewModel.class
)
public final class EmployeeAttendanceViewModel_HiltModules {
  private EmployeeAttendanceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the string from KeyModule.provide character for character, or the
     * map entry and the key set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.employee_attendance.EmployeeAttendanceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EmployeeAttendanceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must be kept equal to the binds key above if the class is renamed or moved.
      return "com.briritia.app.ui.employee_attendance.EmployeeAttendanceViewModel";
    }
  }
}
