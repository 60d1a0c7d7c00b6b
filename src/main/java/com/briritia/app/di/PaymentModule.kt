/*
 * Tells Hilt to satisfy PaymentHandler with PaymentHandlerImpl. @Binds creates nothing itself, and
 * this binding adds no scope.
 */
package com.briritia.app.di

import com.briritia.app.ui.pre_receipt.viewmodel.PaymentHandler
import com.briritia.app.ui.pre_receipt.viewmodel.PaymentHandlerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class PaymentModule {

    @Binds
    abstract fun bindPaymentHandler(paymentHandlerImpl: PaymentHandlerImpl): PaymentHandler
}
