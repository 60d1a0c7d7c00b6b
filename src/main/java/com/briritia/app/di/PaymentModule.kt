package com.briritia.app.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Abstract, so it can hold binding declarations without bodies; installed in SingletonComponent.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class PaymentModule {

}
