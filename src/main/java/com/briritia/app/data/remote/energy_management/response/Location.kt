/*
 * One place and its subscriptions; every field, the list included, may be null.
 */
package com.briritia.app.data.remote.energy_management.response

data class Location(
        val address: String?,
        val id: String?,
        val name: String?,
        val postalCode: String?,
        val subscriptions: List<Subscription>?
)
