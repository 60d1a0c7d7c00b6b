/*
 * Body for editCar: a car's id, new name and default flag.
 */
package com.briritia.app.data.remote.car_services.request

data class EditedCarRequest (
    val id : Long,
    val isDefault : Boolean,
    val name : String,
)
