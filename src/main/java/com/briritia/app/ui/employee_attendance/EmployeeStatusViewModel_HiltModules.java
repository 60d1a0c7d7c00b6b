/*
 * Registers the employee status view model with Hilt through two modules that must agree. The
 * binds module adds it to the view model map in the view-model component under its fully qualified
 * class name, and the key module adds the same name to the key set in the activity-retained
 * component.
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
    topLevelClass = EmployeeStatusViewModel.class
)
public final class EmployeeStatusViewModel_HiltModules {
  private EmployeeStatusViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string from KeyModule.provide exactly, or the map entry and the key
     * set disagree for this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.employee_attendance.EmployeeStatusViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EmployeeStatusViewModel vm);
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
      // Keep this equal to the binds key above when renaming or moving the class.
      return "com.briritia.app.ui.employee_attendance.EmployeeStatusViewModel";
    }
  }
}
