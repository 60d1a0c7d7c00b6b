/*
 * Carries user actions from the no-detail fine result screen to the view model's onEvent; paying
 * is the only action.
 */
package com.briritia.app.ui.car_service.car_fine.no_detail

import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse

sealed class CarFineNoDetailInquiryResultEvent {
    data class PayButtonClicked(
        val response: CarFineInquiryNoDetailResponse
    ) : CarFineNoDetailInquiryResultEvent()
}
