/*
 * A Dagger MembersInjector for BaseFragment that supplies its dataStoreProvider field. A provider
 * is held and read once per injectMembers call, and the write itself is a static method usable on
 * any instance.
 */
package com.briritia.app.ui.fragment;

import com.briritia.app.data.datastore.DataStoreProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DataStoreProvider> dataStoreProvider;

  public BaseFragment_MembersInjector(Provider<DataStoreProvider> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<DataStoreProvider> dataStoreProvider) {
    return new BaseFragment_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Asks the provider on every injection, so each fragment gets whatever instance the provider
    // returns at that point.
    injectDataStoreProvider(instance, dataStoreProvider.get());
  }

  /**
   * The annotation names the target field. Direct assignment works because the field is protected
   * and this injector shares its package.
   */
  @InjectedFieldSignature("com.briritia.app.ui.fragment.BaseFragment.dataStoreProvider")
  public static void injectDataStoreProvider(BaseFragment instance,
      DataStoreProvider dataStoreProvider) {
    instance.dataStoreProvider = dataStoreProvider;
  }
}
