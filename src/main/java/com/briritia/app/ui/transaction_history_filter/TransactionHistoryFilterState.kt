/*
 * Holds an immutable snapshot of the filter screen's chosen payment types, status and date range,
 * plus a loading flag.
 */
package com.briritia.app.ui.transaction_history_filter

import com.briritia.app.data.model.Transaction

data class TransactionHistoryFilterState(
    val paymentTypes: List<TransactionFilterItemData> = listOf(),
    val selectedStatus: Transaction.Status = Transaction.Status.ALL,
    val startDate: Long = 0,
    val endDate: Long = 0,
    val loading: Boolean = false
)
