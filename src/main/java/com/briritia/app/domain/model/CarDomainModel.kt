/*
 * Holds a car's id, name, plate number and display title as nullable fields. The secondary
 * constructor lets callers omit the default flag. The companion holds fixed sample cars.
 */
package com.briritia.app.domain.model

import com.briritia.app.data.remote.car_services.response.PlateNumber

data class CarDomainModel(
    val id: Long?,
    val name: String?,
    val plateNumber: PlateNumber?,
    val isDefault: Boolean?,
    val plateTitle: String?
) {

    /**
     * Passes false for isDefault, so any car built without the flag counts as not default rather
     * than null.
     */
    constructor(id: Long?, name: String?, plateNumber: PlateNumber?,plateTitle: String?) : this(id, name,plateNumber,false, plateTitle)

    companion object {
        // Each plateTitle is stored as written. It is never computed from the PlateNumber beside
        // it, so a change to one does not update the other.
        val samples = listOf(
            CarDomainModel(1L, "خودم", PlateNumber("س", 12, 10, 345), "ایران 10 | 345 س 12"),
            CarDomainModel(2L, "خودرو",PlateNumber("الف", 78, 40, 910), "ایران 25 | 910 الف 78"),
            CarDomainModel(3L, "ماشین رضا",PlateNumber("ت", 45, 77, 678), "ایران 85 | 678 ت 45")
        )
    }
}
