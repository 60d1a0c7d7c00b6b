/*
 * Carries one recent phone entry from a remote response, with every field nullable. toRecentPhone
 * turns it into the app's RecentPhone and keeps only the name and the number. A companion holds
 * four fixed sample entries.
 */
package com.briritia.app.data.remote.packages.response

import com.briritia.app.data.remote.packages.request.RecentPhoneType
import com.briritia.app.domain.model.RecentPhone
import com.briritia.app.util.input.Normalizer

data class RecentPhoneResponse(
    val name: String?,
    val isShakeService: Boolean?,
    val phoneNumber: String?,
    val type: RecentPhoneType?,
) {
    /**
     * A null name becomes an empty string, and a null phoneNumber is replaced by an empty string
     * before it goes through Normalizer.toLocalNumber. isShakeService and type are not carried
     * over.
     */
    fun toRecentPhone() = RecentPhone(
        name = name ?: "",
        number = Normalizer.toLocalNumber(phoneNumber ?: ""),
    )

    companion object {
        // All four samples share one type and use 11-digit numbers starting with 09.
        // isShakeService alternates true, false, true, false.
        val sample =
            listOf(
                RecentPhoneResponse(
                    name = "\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc",
                    isShakeService = true,
                    phoneNumber = "09123456789",
                    type = RecentPhoneType.HAMRAHI
                ),
                RecentPhoneResponse(
                    name = "test",
                    isShakeService = false,
                    phoneNumber = "09351234567",
                    type = RecentPhoneType.HAMRAHI
                ),
                RecentPhoneResponse(
                    name = "\u0632\u0647\u0631\u0627 \u0645\u0648\u0633\u0648\u06cc",
                    isShakeService = true,
                    phoneNumber = "09221234567",
                    type = RecentPhoneType.HAMRAHI
                ),
                RecentPhoneResponse(
                    name = "\u0633\u0627\u0631\u0627 \u06a9\u0631\u06cc\u0645\u06cc",
                    isShakeService = false,
                    phoneNumber = "09151234567",
                    type = RecentPhoneType.HAMRAHI
                )
            )
    }
}
