/*
 * Dagger factory for the attendance view model, built from four providers: attendance lookup,
 * start shift, end shift and the preferences helper. create stores the providers, and each get
 * call asks every provider for a value and passes the four values, in constructor order, to
 * newInstance. Whether those values are shared between view models depends on how each binding is
 * scoped in the component, not on this factory.
 */
package com.briritia.app.ui.employee_attendance;

import com.briritia.app.domain.use_case.employee_attendance.EndShiftUseCase;
import com.briritia.app.domain.use_case.employee_attendance.GetUserAttendanceUseCase;
import com.briritia.app.domain.use_case.employee_attendance.StartShiftUseCase;
import com.briritia.app.util.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeAttendanceViewModel_Factory implements Factory<EmployeeAttendanceViewModel> {
  // Providers are kept instead of the values themselves, so a dependency is resolved each time get
  // runs rather than once when the factory is made.
  private final Provider<GetUserAttendanceUseCase> getUserAttendanceUseCaseProvider;

  private final Provider<StartShiftUseCase> startShiftUseCaseProvider;

  private final Provider<EndShiftUseCase> endShiftUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public EmployeeAttendanceViewModel_Factory(
      Provider<GetUserAttendanceUseCase> getUserAttendanceUseCaseProvider,
      Provider<StartShiftUseCase> startShiftUseCaseProvider,
      Provider<EndShiftUseCase> endShiftUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.getUserAttendanceUseCaseProvider = getUserAttendanceUseCaseProvider;
    this.startShiftUseCaseProvider = startShiftUseCaseProvider;
    this.endShiftUseCaseProvider = endShiftUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public EmployeeAttendanceViewModel get() {
    // The four providers are called in argument order on every get; swapping two of them would not
    // compile, since each use case has its own type.
    return newInstance(getUserAttendanceUseCaseProvider.get(), startShiftUseCaseProvider.get(), endShiftUseCaseProvider.get(), preferencesHelperProvider.get());
  }

  public static EmployeeAttendanceViewModel_Factory create(
      Provider<GetUserAttendanceUseCase> getUserAttendanceUseCaseProvider,
      Provider<StartShiftUseCase> startShiftUseCaseProvider,
      Provider<EndShiftUseCase> endShiftUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Unlike the dependency-free factories, this one returns a new factory each call, because it
    // holds the providers it was given.
    return new EmployeeAttendanceViewModel_Factory(getUserAttendanceUseCaseProvider, startShiftUseCaseProvider, endShiftUseCaseProvider, preferencesHelperProvider);
  }

  public static EmployeeAttendanceViewModel newInstance(
      GetUserAttendanceUseCase getUserAttendanceUseCase, StartShiftUseCase startShiftUseCase,
      EndShiftUseCase endShiftUseCase, PreferencesHelper preferencesHelper) {
    // Lets a caller that already holds the four dependencies build the view model directly, with
    // no providers involved.
    return new EmployeeAttendanceViewModel(getUserAttendanceUseCase, startShiftUseCase, endShiftUseCase, preferencesHelper);
  }
}
