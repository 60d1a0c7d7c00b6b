/*
 * Describes a saved motorcycle plate as received over the network, with Gson renaming the JSON
 * keys upperPartDigit, lowerPartDigit and id to regionCode, ownerIDNumber and plateId; the
 * companion holds fixed sample instances.
 */
package com.briritia.app.data.remote.motorcycle.list

import com.google.gson.annotations.SerializedName

data class Motorcycle(
    val name: String?,
    @SerializedName("upperPartDigit")
    val regionCode: String?,
    @SerializedName("lowerPartDigit")
    val ownerIDNumber: String?,
    val isDefault: Boolean? = false,
    @SerializedName("id")
    val plateId: Long,
    val creationDate: Long = 0
) {
    companion object {
        /**
         * Three entries with distinct plateIds that leave isDefault false and creationDate 0
         * through the constructor defaults.
         */
        val sampleData = listOf(
            Motorcycle(
                name = "خودم",
                regionCode = "123",
                ownerIDNumber = "56879",
                plateId = 13578,
            ),
            Motorcycle(
                name = "وسپا نقره\u200cای",
                regionCode = "321",
                ownerIDNumber = "11223",
                plateId = 2874,
            ),
            Motorcycle(
                name = "هوندا قرمز",
                regionCode = "654",
                ownerIDNumber = "33445",
                plateId = 3_897_465
            )
        )
    }

}
