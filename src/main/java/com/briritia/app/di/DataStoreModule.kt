package com.briritia.app.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so bindings added here share the application component's
 * lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataStoreModule {
}
