/*
 * A Dagger MembersInjector that writes a DataStoreProvider into BaseExpandedBottomSheet. It holds
 * a provider and resolves it on each injectMembers call. The field assignment is in a static
 * method so it can be called with any instance.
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
public final class BaseExpandedBottomSheet_MembersInjector implements MembersInjector<BaseExpandedBottomSheet> {
  private final Provider<DataStoreProvider> dataStoreProvider;

  public BaseExpandedBottomSheet_MembersInjector(Provider<DataStoreProvider> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<BaseExpandedBottomSheet> create(
      Provider<DataStoreProvider> dataStoreProvider) {
    return new BaseExpandedBottomSheet_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(BaseExpandedBottomSheet instance) {
    // A fresh get on every injection, so each sheet receives whatever instance the provider yields
    // at that time.
    injectDataStoreProvider(instance, dataStoreProvider.get());
  }

  /**
   * The signature string names the exact field being set. The field is protected and this class is
   * in the same package, so direct assignment works.
   */
  @InjectedFieldSignature("com.briritia.app.ui.fragment.BaseExpandedBottomSheet.dataStoreProvider")
  public static void injectDataStoreProvider(BaseExpandedBottomSheet instance,
      DataStoreProvider dataStoreProvider) {
    instance.dataStoreProvider = dataStoreProvider;
  }
}
