/*
 * Events the no-detail result screen sends to its view model; the only one carries the response to
 * pay.
 */
package com.briritia.app.ui.motorcycle_fine.no_detail

import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse

sealed class NoDetailInquiryResultEvent {
    data class PayButtonClicked(
        val response: MotorcycleInquiryNoDetailResponse
    ) : NoDetailInquiryResultEvent()
}
