/*
 * Payment methods reply: the offered methods, a description and the IPG minimum amount, all
 * nullable.
 */
package com.briritia.app.data.remote.payment.response

import com.briritia.app.data.remote.payment.reqeust.PaymentMethod

data class PaymentMethodsResponse(
    val paymentMethodList: List<PaymentMethod>?,
    val description: String?,
    val ipgMinimumAmount: Long?
)
