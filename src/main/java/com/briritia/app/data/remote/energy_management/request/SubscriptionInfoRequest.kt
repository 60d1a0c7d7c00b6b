package com.briritia.app.data.remote.energy_management.request

/**
 * Data class representing the request body for subscription information API.
 *
 * @property mobile The mobile number associated with the subscription
 * @property requestId A request identifier
 */
data class SubscriptionInfoRequest(
    val mobile: String,
    val requestId: String?
)
