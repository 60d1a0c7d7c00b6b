/*
 * Sealed set of events for a user-info form: text entered in three fields, a confirm click, and
 * the results of two validation checks.
 */
package com.briritia.app.ui.energy_management.otp.user_info

sealed interface EnergyManagementUserInfoEvent {
    data class NameEntered(
        val name: String,
    ) : EnergyManagementUserInfoEvent

    data class NationalCodeEntered(
        val nationalCode: String,
    ) : EnergyManagementUserInfoEvent

    data class PhoneNumberEntered(
        val phoneNumber: String,
    ) : EnergyManagementUserInfoEvent

    data object ConfirmButtonClicked : EnergyManagementUserInfoEvent

    /**
     * Carries a national code check's outcome as a flag, unlike the entry events, which carry raw
     * text.
     */
    data class OnNationalCodeValidation(
        val validated: Boolean,
    ) : EnergyManagementUserInfoEvent

    data class OnPhoneNumberValidation(
        val validated: Boolean,
    ) : EnergyManagementUserInfoEvent
}
