/*
 * Holds a service-result reply: an untyped result payload plus totalCount.
 */
package com.briritia.app.data.remote.payment

data class ServiceResultResponse(
    val result: Any,
    val totalCount: Int
)
