/*
 * A Dagger factory that builds LoginViewModel from a DataStoreProvider and a LoginUseCase. It
 * holds only the providers and resolves them when get() runs, so each get() builds a new view
 * model from what the providers return at that moment. The static newInstance builds one directly
 * from ready dependencies and skips the providers.
 */
package com.briritia.app.ui.authentication.login;

import com.briritia.app.data.datastore.DataStoreProvider;
import com.briritia.app.domain.use_case.user.LoginUseCase;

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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<DataStoreProvider> dataStoreProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public LoginViewModel_Factory(Provider<DataStoreProvider> dataStoreProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(dataStoreProvider.get(), loginUseCaseProvider.get());
  }

  // Only stores the providers; no dependency is resolved until get() is called.
  public static LoginViewModel_Factory create(Provider<DataStoreProvider> dataStoreProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new LoginViewModel_Factory(dataStoreProvider, loginUseCaseProvider);
  }

  public static LoginViewModel newInstance(DataStoreProvider dataStoreProvider,
      LoginUseCase loginUseCase) {
    return new LoginViewModel(dataStoreProvider, loginUseCase);
  }
}
