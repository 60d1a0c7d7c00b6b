/*
 * User actions on the pre-receipt screen: choosing a different payment method, or pressing pay.
 */
package com.briritia.app.ui.pre_receipt

import com.briritia.app.data.remote.payment.reqeust.PaymentMethod

sealed class PreReceiptEvent {
    data class OnSelectedPaymentMethodChanged(val paymentMethod: PaymentMethod) : PreReceiptEvent()
    data object OnPayClicked : PreReceiptEvent()
}
