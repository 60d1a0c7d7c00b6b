package com.briritia.app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.briritia.app.data.datastore.DataStoreProvider
import com.briritia.app.data.datastore.DataStoreRepository
import com.briritia.app.data.datastore.IDataStoreProvider
import com.briritia.app.data.datastore.dto.SensitiveData
import com.briritia.app.data.datastore.dto.SensitiveDataSerializer
import com.briritia.app.data.datastore.encryption.CryptoHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Installed in SingletonComponent, so bindings added here share the application component's
 * lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataStoreModule {

    @Provides
    @Singleton
    @ApplicationScope
    fun provideApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Provides
    @Singleton
    fun provideSensitiveDataStore(
        @ApplicationContext context: Context,
        @ApplicationScope applicationScope: CoroutineScope,
    ): DataStore<SensitiveData> = DataStoreFactory.create(
        serializer = SensitiveDataSerializer(CryptoHelper()),
        scope = CoroutineScope(applicationScope.coroutineContext + Dispatchers.IO),
        produceFile = { context.dataStoreFile("sensitive_data.json") }
    )

    @Provides
    @Singleton
    fun provideDataStoreRepository(dataStore: DataStore<SensitiveData>): DataStoreRepository =
        DataStoreRepository(dataStore)

    @Provides
    @Singleton
    fun provideDataStoreProvider(
        repository: DataStoreRepository,
        @ApplicationScope applicationScope: CoroutineScope,
    ): DataStoreProvider = DataStoreProvider(repository, applicationScope)

    @Provides
    fun provideIDataStoreProvider(dataStoreProvider: DataStoreProvider): IDataStoreProvider = dataStoreProvider
}
