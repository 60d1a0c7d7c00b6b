/*
 * Builds MotorcycleFineViewModel for Dagger from four use-case providers: save, saved plates, edit
 * and delete. The providers are stored at construction and asked for values only when get is
 * called, so each get resolves all four dependencies again and constructs a new view model. The
 * static create wraps providers in a new factory. The static newInstance skips providers and takes
 * ready use cases.
 */
package com.briritia.app.ui.motorcycle_fine.main_page;

import com.briritia.app.domain.use_case.motorcycle.DeleteMotorcycleUseCase;
import com.briritia.app.domain.use_case.motorcycle.EditMotorcycleUseCase;
import com.briritia.app.domain.use_case.motorcycle.GetSavedMotorcyclePlatesUseCase;
import com.briritia.app.domain.use_case.motorcycle.SaveMotorcycleUseCase;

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
public final class MotorcycleFineViewModel_Factory implements Factory<MotorcycleFineViewModel> {
  // Each provider is held rather than resolved, so dependency lookup waits until a view model is
  // actually requested.
  private final Provider<SaveMotorcycleUseCase> saveMotorcycleUseCaseProvider;

  private final Provider<GetSavedMotorcyclePlatesUseCase> getSavedMotorcycleUseCaseProvider;

  private final Provider<EditMotorcycleUseCase> editMotorcycleUseCaseProvider;

  private final Provider<DeleteMotorcycleUseCase> deleteMotorcycleUseCaseProvider;

  public MotorcycleFineViewModel_Factory(Provider<SaveMotorcycleUseCase> saveMotorcycleUseCaseProvider,
      Provider<GetSavedMotorcyclePlatesUseCase> getSavedMotorcycleUseCaseProvider,
      Provider<EditMotorcycleUseCase> editMotorcycleUseCaseProvider,
      Provider<DeleteMotorcycleUseCase> deleteMotorcycleUseCaseProvider) {
    this.saveMotorcycleUseCaseProvider = saveMotorcycleUseCaseProvider;
    this.getSavedMotorcycleUseCaseProvider = getSavedMotorcycleUseCaseProvider;
    this.editMotorcycleUseCaseProvider = editMotorcycleUseCaseProvider;
    this.deleteMotorcycleUseCaseProvider = deleteMotorcycleUseCaseProvider;
  }

  @Override
  public MotorcycleFineViewModel get() {
    // Providers are queried in the constructor's parameter order: save, saved plates, edit, then
    // delete. Whether repeated calls share use-case instances depends on how each provider is
    // scoped.
    return newInstance(saveMotorcycleUseCaseProvider.get(), getSavedMotorcycleUseCaseProvider.get(), editMotorcycleUseCaseProvider.get(), deleteMotorcycleUseCaseProvider.get());
  }

  public static MotorcycleFineViewModel_Factory create(
      Provider<SaveMotorcycleUseCase> saveMotorcycleUseCaseProvider,
      Provider<GetSavedMotorcyclePlatesUseCase> getSavedMotorcycleUseCaseProvider,
      Provider<EditMotorcycleUseCase> editMotorcycleUseCaseProvider,
      Provider<DeleteMotorcycleUseCase> deleteMotorcycleUseCaseProvider) {
    return new MotorcycleFineViewModel_Factory(saveMotorcycleUseCaseProvider, getSavedMotorcycleUseCaseProvider, editMotorcycleUseCaseProvider, deleteMotorcycleUseCaseProvider);
  }

  // The four parameters each have their own type, so passing the use cases in another order would
  // not compile.
  public static MotorcycleFineViewModel newInstance(SaveMotorcycleUseCase saveMotorcycleUseCase,
      GetSavedMotorcyclePlatesUseCase getSavedMotorcycleUseCase,
      EditMotorcycleUseCase editMotorcycleUseCase,
      DeleteMotorcycleUseCase deleteMotorcycleUseCase) {
    return new MotorcycleFineViewModel(saveMotorcycleUseCase, getSavedMotorcycleUseCase, editMotorcycleUseCase, deleteMotorcycleUseCase);
  }
}
