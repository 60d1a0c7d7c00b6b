/*
 * Events the passport status screen can send: text entered for the national code or phone number,
 * a validation result for each field, and the confirm press.
 */
package com.briritia.app.ui.passport_status

sealed class PassportStatusEvent {
    data class NationalCodeEntered(val nationalCode: String) : PassportStatusEvent()
    data class PhoneNumberEntered(val phoneNumber: String) : PassportStatusEvent()
    data class OnNationalCodeValidation(val validated: Boolean) : PassportStatusEvent()
    data class OnPhoneNumberValidation(val validated: Boolean) : PassportStatusEvent()
    data object ConfirmButtonClicked : PassportStatusEvent()
}
