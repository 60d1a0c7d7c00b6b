/*
 * Declares a request that is paid by passing it a PaymentHandler, which yields a flow of
 * PaymentResult.
 */
package com.briritia.app.ui.pre_receipt.viewmodel

import com.briritia.app.ui.pre_receipt.model.PaymentResult
import kotlinx.coroutines.flow.Flow

interface PayableRequest {
    fun pay(handler: PaymentHandler): Flow<PaymentResult>
}
