/*
 * Holds a household head's first name, last name and national ID, each nullable.
 */
package com.briritia.app.data.remote.energy_management.response

data class HouseholdHead(
    val firstName: String?,
    val lastName: String?,
    val nationalId: String?
)
