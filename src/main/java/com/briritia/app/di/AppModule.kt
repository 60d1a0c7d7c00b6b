package com.briritia.app.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so any binding added here lives as long as the application
 * component.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

}
