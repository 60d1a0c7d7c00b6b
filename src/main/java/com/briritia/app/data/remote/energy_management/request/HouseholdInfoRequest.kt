/*
 * Household info request body keyed by mobile, with an optional requestId.
 */
package com.briritia.app.data.remote.energy_management.request

data class HouseholdInfoRequest(
    val mobile: String,
    val requestId: String?
)
