/*
 * One billed energy subscription at a place; every field is nullable.
 */
package com.briritia.app.data.remote.energy_management.response

data class Subscription(
        val autoPayment: Boolean?,
        val billId: String?,
        val energyType: String?,
        val id: String?
)
