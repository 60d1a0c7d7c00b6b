/*
 * Parcelable data class holding a plate's number, its upper and lower digit parts, and image links
 * for the plate and vehicle. Being a data class, it gets value equality and copy.
 */
package com.briritia.app.data.remote.motorcycle.image

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MotorcycleFineImageResponse(val lowerPartDigit: String, val plateImageUrl: String, val plateNumber: String, val upperPartDigit: String, val vehicleImageUrl: String) :
        Parcelable {

    companion object {
        /**
         * Fixed instance built from positional arguments, so their order must track the
         * constructor: lower digits, plate image, plate number, upper digits, vehicle image.
         */
        val sampleData = MotorcycleFineImageResponse(
                "12345678",
                "https://i.etsystatic.com/14796778/r/il/9b923d/5035189805/il_1140xN.5035189805_4ta1.jpg",
                "234234",
                "234234",
                "https://i.etsystatic.com/14796778/r/il/9b923d/5035189805/il_1140xN.5035189805_4ta1.jpg")
    }
}
