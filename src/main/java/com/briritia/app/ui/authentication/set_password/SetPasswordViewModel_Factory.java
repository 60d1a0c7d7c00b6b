/*
 * Builds SetPasswordViewModel instances for Dagger from four providers: data store, encryption
 * repository, set-password use case and saved state handle. Each get() call pulls one value from
 * every provider and passes them to newInstance in the order the view model constructor takes
 * them. create wraps four providers in a new factory, and newInstance builds a view model directly
 * from values already in hand.
 */
package com.briritia.app.ui.authentication.set_password;

import androidx.lifecycle.SavedStateHandle;

import com.briritia.app.data.datastore.DataStoreProvider;
import com.briritia.app.data.remote.encryption.EncryptionRepository;
import com.briritia.app.domain.use_case.user.SetPasswordUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SetPasswordViewModel_Factory implements Factory<SetPasswordViewModel> {
  private final Provider<DataStoreProvider> dataStoreProvider;

  private final Provider<EncryptionRepository> encryptionRepositoryProvider;

  private final Provider<SetPasswordUseCase> setPasswordUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Only stores the providers; nothing is fetched until get is called, so dependencies are
  // resolved separately for each view model.
  public SetPasswordViewModel_Factory(Provider<DataStoreProvider> dataStoreProvider,
      Provider<EncryptionRepository> encryptionRepositoryProvider,
      Provider<SetPasswordUseCase> setPasswordUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.encryptionRepositoryProvider = encryptionRepositoryProvider;
    this.setPasswordUseCaseProvider = setPasswordUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SetPasswordViewModel get() {
    // Every provider is queried on each call. A provider that returns new objects gives each view
    // model its own dependency, while a scoped one makes them share it.
    return newInstance(dataStoreProvider.get(), encryptionRepositoryProvider.get(), setPasswordUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SetPasswordViewModel_Factory create(
      Provider<DataStoreProvider> dataStoreProvider,
      Provider<EncryptionRepository> encryptionRepositoryProvider,
      Provider<SetPasswordUseCase> setPasswordUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SetPasswordViewModel_Factory(dataStoreProvider, encryptionRepositoryProvider, setPasswordUseCaseProvider, savedStateHandleProvider);
  }

  public static SetPasswordViewModel newInstance(DataStoreProvider dataStoreProvider,
      EncryptionRepository encryptionRepository, SetPasswordUseCase setPasswordUseCase,
      SavedStateHandle savedStateHandle) {
    return new SetPasswordViewModel(dataStoreProvider, encryptionRepository, setPasswordUseCase, savedStateHandle);
  }
}
