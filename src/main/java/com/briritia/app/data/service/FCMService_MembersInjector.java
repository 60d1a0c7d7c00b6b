/*
 * Writes a DataStoreProvider into FCMService.dataStoreProvider. The constructor or create() stores
 * a Provider, and injectMembers pulls one instance from it and passes it to the static field
 * setter.
 */
package com.briritia.app.data.service;

import com.briritia.app.data.datastore.DataStoreProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  private final Provider<DataStoreProvider> dataStoreProvider;

  public FCMService_MembersInjector(Provider<DataStoreProvider> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<FCMService> create(Provider<DataStoreProvider> dataStoreProvider) {
    return new FCMService_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(FCMService instance) {
    // Each injectMembers call asks the Provider again, so the instance's scope decides whether
    // services share one object.
    injectDataStoreProvider(instance, dataStoreProvider.get());
  }

  @InjectedFieldSignature("com.briritia.app.data.service.FCMService.dataStoreProvider")
  public static void injectDataStoreProvider(FCMService instance,
      DataStoreProvider dataStoreProvider) {
    // A direct field write, which only works because the target field is public.
    instance.dataStoreProvider = dataStoreProvider;
  }
}
