/*
 * Immutable snapshot of the transaction history screen: loaded transactions, filter labels to
 * show, and flags for first load, paging and whether more pages remain.
 */
package com.briritia.app.ui.transaction_history

import com.briritia.app.data.model.Transaction

data class TransactionHistoryState (
    val transactions: List<Transaction>? = emptyList(),
    val filterItemsToShow: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMoreData: Boolean = false,

) {
    companion object {

        /**
         * Six fixed numbered labels, the same String type filterItemsToShow holds.
         */
        val sampleFilterItems = listOf(
            "فیلتر 1",
            "فیلتر 2",
            "فیلتر 3",
            "فیلتر 4",
            "فیلتر 5",
            "فیلتر 6",
        )
    }
}
