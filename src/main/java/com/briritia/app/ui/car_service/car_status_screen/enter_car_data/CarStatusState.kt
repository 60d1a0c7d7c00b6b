/*
 * Holds the vehicle status inquiry form as one immutable value. Each validity flag is set from
 * outside, and the confirm button's enabled state is derived from those flags.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_car_data

import com.briritia.app.ui.car_service.car_status_screen.CarStatusInquiryType

data class CarStatusState(
    val inquiryType: CarStatusInquiryType = CarStatusInquiryType.BOOKLET_NUMBER,
    val vehicleBookletNumber: String = "",
    val vehicleBarcodeNumber: String = "",
    val ownerNationalCode: String = "",
    val buyerNationalCode: String = "",
    val isOwnerNationalCodeValid: Boolean = false,
    val isBuyerNationalCodeValid: Boolean = false,
    val isVehicleInputValid: Boolean = false,
    val isLoading: Boolean = false,
) {
    /**
     * Computed from the three flags only, not from the text fields. Every update makes a new
     * instance through copy(), so the value is recomputed each time.
     */
    val isConfirmButtonEnabled = isOwnerNationalCodeValid &&
            isBuyerNationalCodeValid &&
            isVehicleInputValid
}
