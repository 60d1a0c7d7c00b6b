package com.briritia.app.ui.hamrahi_packages.enter_phone_number

import com.briritia.app.domain.model.RecentPhone
import com.briritia.app.util.Constants

data class EnterPhoneNumberState(
    val isLoading: Boolean = false,
    val phoneNumber: String = "",
    val name: String = "",
    val phoneNumberValidated: Boolean = false,
    val recentPhones: List<RecentPhone> = emptyList(),
){
    // True when the number's first three characters are one of the MCI prefixes
    fun isMci(): Boolean{
        // Exactly three characters also returns false, because the length must exceed three before
        // the prefix is checked.
        return phoneNumber.length>3 && Constants.mciPrefixes.contains(phoneNumber.substring(0, 3))
    }

    /**
     * Enabled only when validation has passed and the prefix is MCI.
     */
    val confirmButtonEnabled: Boolean
        get() = phoneNumberValidated && isMci()
}
