/*
 * Body for saveCar, with the plate split into parts; every field is nullable.
 */
package com.briritia.app.data.remote.car_services.request

data class SaveCarRequest(
    val id: Long?,
    val name: String?,
    val firstDigitPart: Int?,
    val alphabeticPart: String?,
    val secondDigitPart: Int?,
    val iranCodePart: Int?,
    val isDefault: Boolean?,
)
