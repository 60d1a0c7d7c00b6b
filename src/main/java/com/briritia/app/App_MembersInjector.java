/*
 * Fills App's dataStoreProvider field: injectMembers takes one DataStoreProvider from the Provider
 * given at construction or to create, and passes it with the App to the static
 * injectDataStoreProvider, which assigns the field directly.
 */
package com.briritia.app;

import com.briritia.app.data.datastore.DataStoreProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
    private final Provider<DataStoreProvider> dataStoreProvider;

    public App_MembersInjector(Provider<DataStoreProvider> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    public static MembersInjector<App> create(Provider<DataStoreProvider> dataStoreProvider) {
        return new App_MembersInjector(dataStoreProvider);
    }

    @Override
    public void injectMembers(App instance) {
        injectDataStoreProvider(instance, dataStoreProvider.get());
    }

    @InjectedFieldSignature("com.briritia.app.App.dataStoreProvider")
    public static void injectDataStoreProvider(App instance, DataStoreProvider dataStoreProvider) {
        // A plain field write, so App.dataStoreProvider must be non-private to be reachable from
        // this class in the same package.
        instance.dataStoreProvider = dataStoreProvider;
    }
}
