/*
 * Models the user actions and validation results that the car status entry screen can report.
 * Entry events carry the typed text, the validation events carry a pass or fail flag for one field
 * each, and ConfirmButtonClicked carries no data.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_car_data

import com.briritia.app.ui.car_service.car_status_screen.CarStatusInquiryType

sealed class CarStatusEvent {

    data class OwnerNationalCodeEntered(val ownerNationalCode: String) : CarStatusEvent()

    data class BuyerNationalCodeEntered(val buyerNationalCode: String) : CarStatusEvent()

    data class VehicleInputEntered(val input: String) : CarStatusEvent()

    /**
     * Carries the newly chosen inquiry kind, booklet number or barcode.
     */
    data class InquiryTypeChanged(val inquiryType: CarStatusInquiryType) : CarStatusEvent()

    data class OnOwnerNationalCodeValidation(val validated: Boolean) : CarStatusEvent()

    data class OnBuyerNationalCodeValidation(val validated: Boolean) : CarStatusEvent()

    data class OnBookletNumberValidation(val validated: Boolean) : CarStatusEvent()

    data class OnBarcodeValidation(val validated: Boolean) : CarStatusEvent()

    data object ConfirmButtonClicked : CarStatusEvent()
}
