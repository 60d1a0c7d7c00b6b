/*
 * Holds the user-info form's entered text, its validity flags and a loading flag as one immutable
 * snapshot.
 */
package com.briritia.app.ui.energy_management.otp.user_info

data class EnergyManagementUserInfoState(
    val loading: Boolean = false,
    val phoneNumber: String = "",
    val nationalCode: String = "",
    val isNationalCodeValid: Boolean = false,
    val isPhoneNumberValid: Boolean = false,
    val name: String = ""
)
