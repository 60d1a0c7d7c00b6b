/*
 * Defines the two car inquiry inputs, each pairing a title string with its maximum input length.
 */
package com.briritia.app.ui.car_service.car_status_screen

import androidx.annotation.StringRes
import com.briritia.app.R

enum class CarStatusInquiryType(@StringRes val titleId: Int, val maxInputLength: Int = 0) {
    BOOKLET_NUMBER(R.string.car_status_inquiry_on_booklet_number, 14),
    BARCODE(R.string.carInquiryOnBarcode, 9),
}
