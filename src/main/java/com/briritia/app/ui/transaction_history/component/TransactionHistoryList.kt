/*
 * Renders the transaction history from a caller-supplied TransactionHistoryState inside a
 * pull-to-refresh container and reports user actions upward as TransactionHistoryEvent values
 * through onEvent. Refresh, item clicks, paging and filter clearing all go through that one
 * callback. While the list is non-empty, an effect watches scrolling and asks for more items near
 * the end. A null or empty list shows an empty-result view only when the state is not loading.
 */
package com.briritia.app.ui.transaction_history.component

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.briritia.app.R
import com.briritia.app.ui.component.EmptyResult
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.ui.transaction_history.TransactionHistoryEvent
import com.briritia.app.ui.transaction_history.TransactionHistoryState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionHistoryList(
    modifier: Modifier,
    state: TransactionHistoryState,
    onFiltersCleared: () -> Unit = {},
    onEvent: (TransactionHistoryEvent) -> Unit
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val pullToRefreshState = rememberPullToRefreshState()

    // Manual refreshing state
    val isRefreshing = remember { mutableStateOf(false) }
    // onEvent is not suspending, so isRefreshing goes back to false as soon as the Refresh event
    // has been dispatched, not when new data arrives.
    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = {
            coroutineScope.launch {
                isRefreshing.value = true
                onEvent(TransactionHistoryEvent.Refresh)
                isRefreshing.value = false
            }
        },
        modifier = modifier,
        state = pullToRefreshState
    ) {
        if (!state.transactions.isNullOrEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight(),
                state = listState
            ) {
                // Adding the index to paymentId keeps keys distinct even if two rows share a
                // paymentId, because LazyColumn rejects duplicate keys.
                itemsIndexed(
                    items = state.transactions,
                    key = { idx, transaction ->
                        "${idx}_${transaction.paymentId}"
                    }) { _, transaction ->
                    TransactionItem(transaction = transaction) {
                        onEvent(
                            TransactionHistoryEvent.OnTransactionItemClicked(
                                transaction
                            )
                        )
                    }
                }
            }

            val transactionsSize = state.transactions.size
            // The effect below restarts only when listState or the list size changes, so it reads
            // isLoadingMore and hasMoreData through this holder to see their latest values.
            val currentState = rememberUpdatedState(state)

            // Detect last visible item and trigger load more
            LaunchedEffect(listState, transactionsSize) {
                // This sum is one past the last visible index. For example, with 20 transactions,
                // first index 15 and 4 visible rows, it is 19, which lies in 17..20, so LoadMore
                // fires unless a load is running or no data remains.
                snapshotFlow { listState.firstVisibleItemIndex + listState.layoutInfo.visibleItemsInfo.size }
                    .collectLatest { lastVisibleIndex ->
                        if (lastVisibleIndex in (transactionsSize - 3)..transactionsSize &&
                            !currentState.value.isLoadingMore &&
                            currentState.value.hasMoreData
                        ) {
                            coroutineScope.launch {
                                onEvent(TransactionHistoryEvent.LoadMore)
                            }
                        }
                    }
            }
        } else if (!state.isLoading) {
            // The not-loading check keeps the "not found" view hidden while the first load is
            // still in progress.
            EmptyResult(
                title = stringResource(R.string.status_not_found),
                showSubtitle = true,
                onClick = remember(onFiltersCleared, onEvent) {
                    {
                        // Runs the caller's hook before sending ClearFilters.
                        onFiltersCleared()
                        onEvent(TransactionHistoryEvent.ClearFilters)
                    }
                }
            )
        }
    }
}

@LightAndDarkPreview
@Composable
fun TransactionHistoryListPreview() {
    // The preview uses a default state.
    JiringTheme {
        TransactionHistoryList(modifier = Modifier, state = TransactionHistoryState(), onEvent = {})
    }
}
