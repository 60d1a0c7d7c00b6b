/*
 * Converts a car record from the remote service, where every field may be null, into a
 * CarDomainModel with a PlateNumber built from the plate parts.
 */
package com.briritia.app.data.remote.car_services.response

import com.briritia.app.domain.model.CarDomainModel

data class CarResponse(
    val id: Long?,
    val name: String?,
    val firstDigitPart: String?,
    val alphabeticPart: String?,
    val secondDigitPart: String?,
    val iranCodePart: String?,
    val isDefault : Boolean?,
    val creationDate: String?,
    val plateNumberString: String?,
) {
    /**
     * Digit parts that are null or not numeric become 0, so "4x" gives 0 instead of throwing, and
     * a null letter becomes an empty string.
     */
    fun toCarDomainModel(): CarDomainModel {
        // creationDate is not passed on.
        return CarDomainModel(
            id = this.id,
            name = this.name,
            plateNumber = PlateNumber(
                alphabeticPart = alphabeticPart ?: "",
                firstDigitPart = firstDigitPart?.toIntOrNull() ?: 0,
                secondDigitPart = secondDigitPart?.toIntOrNull() ?: 0,
                iranCodePart = iranCodePart?.toIntOrNull() ?: 0,
            ),
            isDefault = this.isDefault,
            plateTitle = this.plateNumberString,
            )
    }
}
