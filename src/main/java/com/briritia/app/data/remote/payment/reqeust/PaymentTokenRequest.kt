/*
 * Token request body; serviceRequest is mutable and null by default, and channel defaults to APP.
 */
package com.briritia.app.data.remote.payment.reqeust

data class PaymentTokenRequest(
    val amount: String,
    val paymentMethodEnum: PaymentMethod,
    var serviceRequest: ServiceRequest? = null,
    val channel: String = "APP"
)
