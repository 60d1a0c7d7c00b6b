/*
 * Holds the transaction history screen's state: it loads transaction pages through the filter use
 * case, keeps the full list in a private state flow and exposes a copy filtered by the debounced
 * search text. The UI sends everything through onEvent, which can change the search text, load the
 * next page, refresh, clear filters, open the filter screen or fetch a receipt. The filter request
 * and currentPage are shared mutable fields, and each fetch reads them at the moment it starts.
 * Starting a new fetch cancels the one before it. Navigation requests go out one at a time through
 * a channel.
 */
package com.briritia.app.ui.transaction_history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.LoginEventManager
import com.briritia.app.data.model.Transaction
import com.briritia.app.data.model.TransactionHistoryReportResponse
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.transaction.request.TransactionHistoryFilterRequest
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.use_case.GetReceiptUseCase
import com.briritia.app.domain.use_case.TransactionHistoryFilterUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.NumberUtils
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionHistoryViewModel @Inject constructor(
    private val transactionHistoryFilterUseCase: TransactionHistoryFilterUseCase,
    private val getReceiptUseCase: GetReceiptUseCase,
) : ViewModel() {

    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    private val _state = MutableStateFlow(TransactionHistoryState())

    /**
     * Debounce also holds back the first empty search text for 500 ms, so combine emits nothing
     * until then and collectors see the initial loading state. After that, each change to _state
     * passes through at once, while search changes wait for a 500 ms pause. The full list stays in
     * _state, and only this derived value is filtered.
     */
    val state = searchText.debounce(500).combine(_state) { text, currentState ->
        filterStateBySearchQuery(text, currentState)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), _state.value.copy(isLoading = true))

    /**
     * The default rendezvous channel suspends send until a collector receives, and receiveAsFlow
     * gives each event to a single collector.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Only list fetches are stored here, so a newer fetch can cancel an older one before a stale
     * page writes into the state. Receipt requests are not stored and are not cancelled this way.
     */
    private var transactionHistoryJob: Job? = null
    private var transactionHistoryFilterRequest: TransactionHistoryFilterRequest =
        TransactionHistoryFilterRequest()
    /**
     * The zero-based page that was last requested. It is copied into the request and also compared
     * with maxPage to decide hasMoreData.
     */
    private var currentPage = 0


    sealed class UiEvent {
        data object NavigateToFiltersFragment : UiEvent()
        data class NavigateToReceipt(val receiptInfo: ReceiptInfo) : UiEvent()
    }

    /**
     * The login collector is launched before the first fetch, and the initial request is sent with
     * page 0.
     */
    init {
        viewModelScope.launch {
            // Every login event refetches the current filter request from the first page.
            LoginEventManager.loginEventFlow.collect { refreshFromFirstPage() }
        }

        transactionHistoryFilterRequest = transactionHistoryFilterRequest.copy(page = currentPage)
        fetchData()
    }

    /**
     * isNewPage is true only for LoadMore, and it makes the success branch append to the list
     * instead of replacing it.
     */
    private fun fetchData(isNewPage: Boolean = false) {
        _state.update { it.copy(isLoading = true) }
        transactionHistoryJob?.cancel()
        transactionHistoryJob = transactionHistoryFilterUseCase.invoke(transactionHistoryFilterRequest).onEach { result ->
            updateTransactionHistoryState(result, isNewPage)
        }.launchIn(viewModelScope)
    }

    private fun onSearchTextChange(text: String) {
        _searchText.value = text
    }

    /**
     * Resets the page counter so that hasMoreData and later LoadMore steps count from zero again.
     * The request is sent with the page value that newFilter carries.
     */
    fun updateFilter(newFilter: TransactionHistoryFilterRequest) {
        transactionHistoryFilterRequest = newFilter
        currentPage = 0
        updateFilterItems(newFilter.toFilterItemsToShow())
        fetchData()
    }

    private fun updateFilterItems(filterItems: List<String>) {
        _state.update {
            it.copy(
                filterItemsToShow = filterItems
            )
        }
    }

    private fun updateTransactionHistoryState(
        result: MainModel<TransactionHistoryReportResponse>,
        isNewPage: Boolean,
    ) {
        // An emission without a state is ignored, and the current loading flags stay as they are.
        val resourceState = result.state ?: return
        _state.update { currentState ->
            when (resourceState) {
                ResourceState.SUCCESS -> {

                    result.result?.let { apiResult ->
                        val currentList = currentState.transactions ?: emptyList()
                        // The response is appended only for a further page on top of an existing
                        // list. For example, a first page of 20 items followed by LoadMore at
                        // currentPage 1 gives 40 items. Every other case replaces the list.
                        val newList = if (isNewPage && currentList.isNotEmpty()) {
                            currentList + apiResult.transactionHistoryList
                        } else {
                            apiResult.transactionHistoryList
                        }
                        // If maxPage is 3, currentPage 0, 1 and 2 leave hasMoreData true, and 3
                        // sets it to false. A null maxPage counts as 0, so no further page is
                        // offered.
                        currentState.copy(
                            transactions = newList,
                            isLoading = false,
                            isLoadingMore = false,
                            hasMoreData = currentPage < (result.result?.maxPage ?: 0)
                        )
                    } ?: currentState.copy(isLoading = false, isLoadingMore = false)
                }

                // On error the current list is kept, and both loading flags are cleared so that a
                // later LoadMore can try again.
                ResourceState.ERROR -> {
                    showSnackbar(
                        message = result.message
                    )
                    currentState.copy(isLoading = false, isLoadingMore = false)
                }

                ResourceState.LOADING -> {
                    currentState.copy(isLoading = true)
                }
            }
        }
    }

    /**
     * Shares the screen's isLoading flag with list fetches. On success it navigates only when the
     * result maps to a ReceiptInfo, and otherwise it just stops loading.
     */
    private fun getReceipt(transaction: Transaction) {
        getReceiptUseCase(
            transaction.type,
            transaction.id,
            transaction.paymentId
        ).onEach { result ->
            _state.update { currentState ->
                when (result.state) {
                    ResourceState.LOADING -> {
                        currentState.copy(isLoading = true)
                    }

                    ResourceState.SUCCESS -> {
                        result.result?.toReceiptInfo()?.let { receiptInfo ->
                            navigateToReceipt(receiptInfo)
                        }
                        currentState.copy(isLoading = false)
                    }

                    ResourceState.ERROR -> {
                        showSnackbar(result.message)
                        currentState.copy(isLoading = false, isLoadingMore = false)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun navigateToFiltersFragment() {
        viewModelScope.launch {
            _eventFlow.send(UiEvent.NavigateToFiltersFragment)
        }
    }

    private fun navigateToReceipt(receiptInfo: ReceiptInfo) {
        viewModelScope.launch {
            _eventFlow.send(UiEvent.NavigateToReceipt(receiptInfo))
        }
    }

    private fun clearFilter() {
        // Puts the whole state back to its defaults. The filter request itself is left unchanged.
        _state.value = TransactionHistoryState()
        currentPage = 0
    }

    override fun onCleared() {
        super.onCleared()
        clearFilter()
        transactionHistoryJob?.cancel()
    }


    fun onEvent(event: TransactionHistoryEvent) {
        when (event) {
            is TransactionHistoryEvent.OnTransactionItemClicked -> {
                getReceipt(event.transaction)
            }

            is TransactionHistoryEvent.OnSearchTextChanged -> {
                onSearchTextChange(event.query)
            }

            is TransactionHistoryEvent.LoadMore -> {
                // The guard stops duplicate page requests while one is still loading and stops
                // requests after the last page. The page is increased before it is copied into the
                // request, so the request asks for the next page.
                if (!_state.value.isLoadingMore && _state.value.hasMoreData) {
                    updateCurrentPage()
                    _state.update { it.copy(isLoadingMore = true) }
                    transactionHistoryFilterRequest =
                        transactionHistoryFilterRequest.copy(page = currentPage)
                    fetchData(isNewPage = true)
                }
            }

            TransactionHistoryEvent.Refresh -> {
                // Refresh reuses the current request from the first page and replaces the list.
                refreshFromFirstPage()
            }

            TransactionHistoryEvent.NavigateToFilterScreen -> {
                navigateToFiltersFragment()
            }

            TransactionHistoryEvent.ClearFilters -> {
                resetTransactions()
            }
        }
    }

    /**
     * Clearing the search text still goes through the 500 ms debounce. The default request then
     * reloads the list from the first page.
     */
    private fun resetTransactions() {
        _searchText.update { "" }
        updateFilter(TransactionHistoryFilterRequest())
    }

    private fun updateCurrentPage() {
        currentPage++
    }

    private fun refreshFromFirstPage() {
        currentPage = 0
        transactionHistoryFilterRequest = transactionHistoryFilterRequest.copy(page = currentPage)
        fetchData()
    }

    private fun showSnackbar(
        message: String,
    ) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                event = SnackbarEvent(
                    message = UiText.DynamicString(message)
                )
            )
        }
    }

    /**
     * The query is first passed through NumberUtils.convertToEnNumber and then matched
     * case-insensitively as a substring of each candidate. Title "Top-up" with amount 5000 gives
     * the candidates "Top-up", "5000", "Top-up5000" and "Top-up 5000", so a query of "up 50"
     * matches. Candidates that are null are skipped.
     */
    private fun doesMatchSearchQuery(
        transaction: Transaction,
        query: String,
    ): Boolean {
        val searchText = NumberUtils.convertToEnNumber(query)
        // Searchable texts: title, amount, their combinations, date and receipt detail values
        val numbers = listOf(
            transaction.title,
            transaction.amount?.toString(),
            "${transaction.title}${transaction.amount}".takeIf { transaction.title != null && transaction.amount != null },
            "${transaction.title} ${transaction.amount}".takeIf { transaction.title != null && transaction.amount != null },
            transaction.persianFormattedDateTime,
        ) + transaction.receiptDetails?.mapNotNull { it.value }.orEmpty()

        return numbers.filterNotNull().any { number ->
            number.contains(searchText!!, ignoreCase = true)
        }
    }

    /**
     * A blank query returns the state unchanged. Otherwise only the transactions are filtered, and
     * a null list stays null. The filter runs again on every emission, so pages added by LoadMore
     * are filtered too.
     */
    private fun filterStateBySearchQuery(
        searchText: String,
        state: TransactionHistoryState,
    ):
            TransactionHistoryState {
        return if (searchText.isBlank()) {
            state
        } else {
            state.copy(transactions = state.transactions?.filter {
                doesMatchSearchQuery(it, searchText)
            })
        }
    }


}
