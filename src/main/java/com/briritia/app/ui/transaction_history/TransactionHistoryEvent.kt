/*
 * Defines the closed set of actions the transaction history screen can raise: two carry data, a
 * search query or the clicked transaction, and the others are singletons.
 */
package com.briritia.app.ui.transaction_history

import com.briritia.app.data.model.Transaction

sealed class TransactionHistoryEvent {
    data object Refresh : TransactionHistoryEvent()
    class OnSearchTextChanged(val query: String) : TransactionHistoryEvent()
    data object LoadMore : TransactionHistoryEvent()
    data object ClearFilters : TransactionHistoryEvent()
    data object NavigateToFilterScreen : TransactionHistoryEvent()
    class OnTransactionItemClicked(val transaction: Transaction) :
        TransactionHistoryEvent()
}
