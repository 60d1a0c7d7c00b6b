/*
 * Events the active-plates screen sends to its handler: edits to the two fields carrying the typed
 * text, the confirm click, and each field's validation result.
 */
package com.briritia.app.ui.active_plates

sealed class ActivePlatesEvent {
    data class NationalCodeEntered(val nationalCode: String) : ActivePlatesEvent()
    data class PhoneNumberEntered(val phoneNumber: String) : ActivePlatesEvent()
    data object ConfirmButtonClicked : ActivePlatesEvent()

    data class OnNationalCodeValidation(val validated: Boolean) : ActivePlatesEvent()
    data class OnPhoneNumberValidation(val validated: Boolean) : ActivePlatesEvent()
}
