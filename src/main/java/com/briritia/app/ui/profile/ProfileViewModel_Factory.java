/*
 * Builds ProfileViewModel instances for Dagger injection. The constructor stores five providers.
 * Each get() call pulls one value from every provider in a fixed order and passes them to
 * newInstance, which calls the ProfileViewModel constructor. create is a static way to make the
 * same factory, and newInstance can be called directly when the dependencies are already resolved.
 */
package com.briritia.app.ui.profile;

import com.briritia.app.data.datastore.DataStoreProvider;
import com.briritia.app.domain.use_case.GetReleaseNoteUseCase;
import com.briritia.app.domain.use_case.GetUnreadMessageCountUseCase;
import com.briritia.app.domain.use_case.SignOutUseCase;
import com.briritia.app.util.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Providers are stored instead of resolved values, so no dependency is fetched until get() runs.
   */
  private final Provider<DataStoreProvider> dataStoreProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<GetReleaseNoteUseCase> getReleaseNoteUseCaseProvider;

  private final Provider<GetUnreadMessageCountUseCase> getUnreadMessageCountUseCaseProvider;

  public ProfileViewModel_Factory(Provider<DataStoreProvider> dataStoreProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetReleaseNoteUseCase> getReleaseNoteUseCaseProvider,
      Provider<GetUnreadMessageCountUseCase> getUnreadMessageCountUseCaseProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.getReleaseNoteUseCaseProvider = getReleaseNoteUseCaseProvider;
    this.getUnreadMessageCountUseCaseProvider = getUnreadMessageCountUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are asked in declaration order, from the data store to the unread-count use case.
    // Each get() returns whatever its binding supplies, so the binding's scope decides whether
    // objects are shared between view models.
    return newInstance(dataStoreProvider.get(), preferencesHelperProvider.get(), signOutUseCaseProvider.get(), getReleaseNoteUseCaseProvider.get(), getUnreadMessageCountUseCaseProvider.get());
  }

  /**
   * No caching is done here: each call returns a new factory wrapping the given providers.
   */
  public static ProfileViewModel_Factory create(
      Provider<DataStoreProvider> dataStoreProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetReleaseNoteUseCase> getReleaseNoteUseCaseProvider,
      Provider<GetUnreadMessageCountUseCase> getUnreadMessageCountUseCaseProvider) {
    return new ProfileViewModel_Factory(dataStoreProvider, preferencesHelperProvider, signOutUseCaseProvider, getReleaseNoteUseCaseProvider, getUnreadMessageCountUseCaseProvider);
  }

  /**
   * The argument order must match the ProfileViewModel constructor. All five parameters have
   * distinct types, so a mismatch fails to compile instead of silently swapping dependencies.
   */
  public static ProfileViewModel newInstance(DataStoreProvider dataStoreProvider,
      PreferencesHelper preferencesHelper, SignOutUseCase signOutUseCase,
      GetReleaseNoteUseCase getReleaseNoteUseCase,
      GetUnreadMessageCountUseCase getUnreadMessageCountUseCase) {
    return new ProfileViewModel(dataStoreProvider, preferencesHelper, signOutUseCase, getReleaseNoteUseCase, getUnreadMessageCountUseCase);
  }
}
