/*
 * Builds NationalCodePromptViewModel instances for Dagger from a Provider of the old
 * authentication repository. Each get() call asks that provider for a repository and hands it to
 * the view model constructor through newInstance. create wraps a provider in a new factory, and
 * newInstance builds a view model directly from a repository the caller already holds.
 */
package com.briritia.app.ui.authentication.national_code;

import com.briritia.app.data.remote.auhtentication_old.AuthenticationRepositoryOld;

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
public final class NationalCodePromptViewModel_Factory implements Factory<NationalCodePromptViewModel> {
  private final Provider<AuthenticationRepositoryOld> authenticationRepositoryOldProvider;

  public NationalCodePromptViewModel_Factory(
      Provider<AuthenticationRepositoryOld> authenticationRepositoryOldProvider) {
    this.authenticationRepositoryOldProvider = authenticationRepositoryOldProvider;
  }

  @Override
  public NationalCodePromptViewModel get() {
    // The repository is fetched again on every call, so whether view models share one depends on
    // how that provider is scoped.
    return newInstance(authenticationRepositoryOldProvider.get());
  }

  public static NationalCodePromptViewModel_Factory create(
      Provider<AuthenticationRepositoryOld> authenticationRepositoryOldProvider) {
    return new NationalCodePromptViewModel_Factory(authenticationRepositoryOldProvider);
  }

  public static NationalCodePromptViewModel newInstance(
      AuthenticationRepositoryOld authenticationRepositoryOld) {
    return new NationalCodePromptViewModel(authenticationRepositoryOld);
  }
}
