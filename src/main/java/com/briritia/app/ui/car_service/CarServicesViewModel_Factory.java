/*
 * Dagger factory that builds CarServicesViewModel from four use-case providers. create and the
 * constructor only store the providers; each get call then pulls an instance from every provider,
 * in the order saved cars, delete, save, edit, and hands them to newInstance, which calls the view
 * model constructor in that same order. Each get call constructs a new view model, while whether
 * the use cases inside it are shared depends on the providers.
 */
package com.briritia.app.ui.car_service;

import com.briritia.app.domain.use_case.car_services.car_fine.DeleteCarUseCase;
import com.briritia.app.domain.use_case.car_services.car_fine.EditCarUseCase;
import com.briritia.app.domain.use_case.car_services.car_fine.GetSavedCarsUseCase;
import com.briritia.app.domain.use_case.car_services.car_fine.SaveCarUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarServicesViewModel_Factory implements Factory<CarServicesViewModel> {
  private final Provider<GetSavedCarsUseCase> getSavedCarsUseCaseProvider;

  private final Provider<DeleteCarUseCase> deleteCarUseCaseProvider;

  private final Provider<SaveCarUseCase> saveCarUseCaseProvider;

  private final Provider<EditCarUseCase> editCarUseCaseProvider;

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public CarServicesViewModel_Factory(Provider<GetSavedCarsUseCase> getSavedCarsUseCaseProvider,
      Provider<DeleteCarUseCase> deleteCarUseCaseProvider,
      Provider<SaveCarUseCase> saveCarUseCaseProvider,
      Provider<EditCarUseCase> editCarUseCaseProvider) {
    this.getSavedCarsUseCaseProvider = getSavedCarsUseCaseProvider;
    this.deleteCarUseCaseProvider = deleteCarUseCaseProvider;
    this.saveCarUseCaseProvider = saveCarUseCaseProvider;
    this.editCarUseCaseProvider = editCarUseCaseProvider;
  }

  @Override
  public CarServicesViewModel get() {
    // Providers are resolved on every call, left to right, so an exception from any provider stops
    // construction before the view model exists.
    return newInstance(getSavedCarsUseCaseProvider.get(), deleteCarUseCaseProvider.get(), saveCarUseCaseProvider.get(), editCarUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static CarServicesViewModel_Factory create(
      Provider<GetSavedCarsUseCase> getSavedCarsUseCaseProvider,
      Provider<DeleteCarUseCase> deleteCarUseCaseProvider,
      Provider<SaveCarUseCase> saveCarUseCaseProvider,
      Provider<EditCarUseCase> editCarUseCaseProvider) {
    return new CarServicesViewModel_Factory(getSavedCarsUseCaseProvider, deleteCarUseCaseProvider, saveCarUseCaseProvider, editCarUseCaseProvider);
  }

  /**
   * Can be called directly with ready instances, bypassing the providers; the argument order must
   * match the view model constructor.
   */
  public static CarServicesViewModel newInstance(GetSavedCarsUseCase getSavedCarsUseCase,
      DeleteCarUseCase deleteCarUseCase, SaveCarUseCase saveCarUseCase,
      EditCarUseCase editCarUseCase) {
    return new CarServicesViewModel(getSavedCarsUseCase, deleteCarUseCase, saveCarUseCase, editCarUseCase);
  }
}
