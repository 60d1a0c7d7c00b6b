/*
 * Pairs a transaction type with optional, mutable string request data.
 */
package com.briritia.app.data.remote.payment.reqeust

import com.briritia.app.data.model.Transaction

data class ServiceRequest(
    val actionType: Transaction.Type,
    var requestData: String?,
)
