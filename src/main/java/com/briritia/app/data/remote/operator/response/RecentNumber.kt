/*
 * Holds a nullable phone number and a flag, and converts the number into a RecentPhone after
 * passing it through Normalizer.toLocalNumber.
 */
package com.briritia.app.data.remote.operator.response

import com.briritia.app.domain.model.RecentPhone
import com.briritia.app.util.input.Normalizer

data class RecentNumber(
    private val isShakeService: Boolean?,
    private val phoneNumber: String?,
) {

    /**
     * The optional name is copied into the result as given, while isShakeService is not carried
     * over to the RecentPhone.
     */
    fun toRecentPhone(name: String? = null): RecentPhone {
        // A null phoneNumber gives an empty number string instead of failing.
        val localNumber = phoneNumber?.let { Normalizer.toLocalNumber(it) } ?: ""
        return RecentPhone(
            name = name,
            number = localNumber
        )
    }

    companion object {
        /**
         * Three fixed entries that use both flag values.
         */
        val sampleData = listOf(
            RecentNumber(
                isShakeService = true,
                phoneNumber = "0501234567"
            ),
            RecentNumber(
                isShakeService = false,
                phoneNumber = "0521234567"
            ),
            RecentNumber(
                isShakeService = true,
                phoneNumber = "0531234567"
            )
        )
    }
}
