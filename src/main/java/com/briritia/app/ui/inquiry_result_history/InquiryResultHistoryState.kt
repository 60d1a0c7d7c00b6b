/*
 * Screen state: loading starts false, and data is null until responses are supplied.
 */
package com.briritia.app.ui.inquiry_result_history

import com.briritia.app.data.remote.inquriy_result_history.response.InquiryResultHistoryResponse

data class InquiryResultHistoryState(val loading: Boolean = false, val data: List<InquiryResultHistoryResponse>? = null)
