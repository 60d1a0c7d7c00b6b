/*
 * Defines the actions the inquiry history screen reports; a click carries the chosen history
 * response and its transaction type.
 */
package com.briritia.app.ui.inquiry_result_history

import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.inquriy_result_history.response.InquiryResultHistoryResponse

sealed class InquiryResultHistoryEvent {
    data class HistoryItemClicked(val historyResponse: InquiryResultHistoryResponse, val type: Transaction.Type) : InquiryResultHistoryEvent()
}
