/*
 * Inputs the car documents screen sends to the view model: typed field text, each field's
 * validation result, and the confirm click.
 */
package com.briritia.app.ui.car_service.car_documents

sealed class CarDocumentsEvent {
    data class PhoneNumberEntered(val phoneNumber: String): CarDocumentsEvent()
    data class NationalCodeEntered(val nationalCode: String): CarDocumentsEvent()
    /**
     * The validation result is computed by the sender; the view model only stores it.
     */
    data class OnPhoneNumberValidation(val validated: Boolean): CarDocumentsEvent()
    data class OnNationalCodeValidation(val validated: Boolean): CarDocumentsEvent()
    data object ConfirmButtonClicked: CarDocumentsEvent()
}
