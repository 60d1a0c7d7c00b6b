/*
 * Lists the actions the transaction history filter screen can send: retrying, submitting, and
 * changing the status, date range or payment type choices. Because the class is sealed, a `when`
 * over these cases can be exhaustive.
 */
package com.briritia.app.ui.transaction_history_filter

import com.briritia.app.data.model.Transaction

sealed class TransactionHistoryFilterEvent {

    data object RetryClicked : TransactionHistoryFilterEvent()

    data object OnSubmitFilter : TransactionHistoryFilterEvent()

    data class OnStatusSelected(val newStatus: Transaction.Status) :
        TransactionHistoryFilterEvent()

    data class OnDateSelected(val startDate: Long, val endDate: Long) :
        TransactionHistoryFilterEvent()

    data class OnAllPaymentTypesSelected(val isChecked: Boolean) : TransactionHistoryFilterEvent()

    /**
     * Carries the whole list of filter items, not just the one item that changed.
     */
    data class OnFilterItemSelected(val filterItems: List<TransactionFilterItemData>) :
        TransactionHistoryFilterEvent()
}
