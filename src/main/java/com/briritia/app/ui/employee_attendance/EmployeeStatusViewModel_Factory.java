/*
 * Dagger factory for the employee status view model, which depends on one use case. create wraps
 * the use case provider, and each get call asks the provider for a value and passes it to
 * newInstance to build a new view model.
 */
package com.briritia.app.ui.employee_attendance;

import com.briritia.app.domain.use_case.employee_attendance.ShowEmployeeStatusUseCase;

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
public final class EmployeeStatusViewModel_Factory implements Factory<EmployeeStatusViewModel> {
  // Holding the provider rather than a use case means the dependency is fetched again on each get
  // call; whether it is the same object depends on its scope.
  private final Provider<ShowEmployeeStatusUseCase> showEmployeeStatusUseCaseProvider;

  public EmployeeStatusViewModel_Factory(
      Provider<ShowEmployeeStatusUseCase> showEmployeeStatusUseCaseProvider) {
    this.showEmployeeStatusUseCaseProvider = showEmployeeStatusUseCaseProvider;
  }

  @Override
  public EmployeeStatusViewModel get() {
    return newInstance(showEmployeeStatusUseCaseProvider.get());
  }

  public static EmployeeStatusViewModel_Factory create(
      Provider<ShowEmployeeStatusUseCase> showEmployeeStatusUseCaseProvider) {
    // A new factory per call, since each one keeps the provider it was given.
    return new EmployeeStatusViewModel_Factory(showEmployeeStatusUseCaseProvider);
  }

  public static EmployeeStatusViewModel newInstance(
      ShowEmployeeStatusUseCase showEmployeeStatusUseCase) {
    // Builds the view model directly from a use case already in hand, without a provider.
    return new EmployeeStatusViewModel(showEmployeeStatusUseCase);
  }
}
