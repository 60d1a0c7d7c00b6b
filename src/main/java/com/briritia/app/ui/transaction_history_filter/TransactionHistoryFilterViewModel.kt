/*
 * Holds the state of the transaction history filter screen: a list of payment types with their
 * selection flags, a transaction status, and a start and end date. The state is first filled from
 * a filter request found in the SavedStateHandle, if there is one, and is then changed by the
 * screen's events through onEvent. Payment types come from the use case flow, and each result is
 * merged into the state so that selections made earlier are kept. One-off actions, such as
 * submitting the filter or showing an error, go to the screen through a channel.
 */
package com.briritia.app.ui.transaction_history_filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.transaction.request.TransactionHistoryFilterRequest
import com.briritia.app.data.remote.transaction.response.NewTransactionType
import com.briritia.app.domain.use_case.TransactionTypesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionHistoryFilterViewModel @Inject constructor(
    private val transactionTypesUseCase: TransactionTypesUseCase,
    savedStateHandle: SavedStateHandle,) : ViewModel() {



    /**
     * One-off actions for the screen, kept out of the state so they are not shown again when the
     * state is read a second time.
     */
    sealed class UiEvent {
        data class SubmitFilter(
            val selectedStatus: String,
            val selectedTypes: List<TransactionFilterItemData>,
            val startDate: Long,
            val endDate: Long
        ) : UiEvent()

        data class ShowErrorDialog(val message: String?) : UiEvent()
    }

    /**
     * Holds the running collection of the types flow, so that a new request can cancel the old
     * one.
     */
    private var getTransactionTypesJob: Job? = null
    /**
     * Loading starts as true with no types, and it only turns false when a SUCCESS or ERROR result
     * arrives.
     */
    private val _state = MutableStateFlow(TransactionHistoryFilterState(paymentTypes = emptyList(), loading = true))
    val state = _state.asStateFlow()

    /**
     * The channel sends each event to a single collector through receiveAsFlow, and a send
     * suspends until the screen collects it.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow: Flow<UiEvent> = _eventFlow.receiveAsFlow()


    private fun getTransactionTypes() {
        // Cancelling first leaves only one collector writing to the state, so results from an
        // older request cannot overwrite newer ones.
        getTransactionTypesJob?.cancel()
        getTransactionTypesJob = transactionTypesUseCase().onEach { result ->
            updateTransactionTypesState(result)
        }.launchIn(viewModelScope)
    }

    private fun showErrorDialog(message: String?) {
        viewModelScope.launch {
            _eventFlow.send(UiEvent.ShowErrorDialog(message))
        }
    }

    /**
     * A null result gives an empty list, every item starts unselected, and a missing icon becomes
     * an empty string.
     */
    private fun transactionFilterItemData(result: MainModel<List<NewTransactionType>>): List<TransactionFilterItemData> {
        return result.result?.map { newTransactionType ->
            TransactionFilterItemData(
                labelPersian = newTransactionType.typePersian,
                type = newTransactionType.type,
                isSelected = false,
                iconUrl = newTransactionType.icon ?: ""
            )
        } ?: emptyList()
    }
    /**
     * Null dates become 0, and valueOf throws if the status string is not the name of a
     * Transaction.Status constant.
     */
    private fun updateStateWithFilterRequest(filterRequest: TransactionHistoryFilterRequest) {
        _state.update { currentState ->
            currentState.copy(
                paymentTypes = filterRequest.transactionFilterItems,
                selectedStatus = Transaction.Status.valueOf(filterRequest.status),
                startDate = filterRequest.startDate ?: 0,
                endDate = filterRequest.endDate ?: 0
            )
        }
    }

    private fun updateTransactionTypesState(result: MainModel<List<NewTransactionType>>) {
        // If the result has a null state, the current state is left as it is.
        result.state?.let { resourceState ->
            _state.update { currentState ->
                when (resourceState) {
                    ResourceState.SUCCESS -> {
                        // Keep the selection of types that are already in the state
                        val savedStateMap = currentState.paymentTypes.associateBy { it.type }
                        // For example, if the state holds A as selected and B as unselected, and
                        // the fetch returns A and C, the new list is A selected and C unselected;
                        // B is dropped because only fetched types are kept.
                        val transactionFilterItems = transactionFilterItemData(result).map { newItem ->
                            newItem.copy(isSelected = savedStateMap[newItem.type]?.isSelected ?: false)
                        }
                        currentState.copy(
                            paymentTypes = transactionFilterItems,
                            loading = false
                        )
                    }
                    ResourceState.LOADING -> {
                        currentState.copy(loading = true)
                    }
                    ResourceState.ERROR -> {
                        // The dialog is sent from a coroutine it launches itself, so the update
                        // lambda never suspends.
                        showErrorDialog(result.message)
                        currentState.copy(loading = false)
                    }
                }
            }
        }
    }




    init {
        // Restores a filter passed in under the "filterRequest" key; if there is none, the state
        // keeps its default values.
        savedStateHandle.get<TransactionHistoryFilterRequest>("filterRequest")?.let { filterRequest ->
            updateStateWithFilterRequest(filterRequest)
        }
     }



    fun onEvent(event: TransactionHistoryFilterEvent) {
        when (event) {
            is TransactionHistoryFilterEvent.OnSubmitFilter -> {
                viewModelScope.launch {
                    // Only the selected types are sent, with the status given as its enum name;
                    // for example, two selected out of five gives a list of two.
                    _eventFlow.send(UiEvent.SubmitFilter(
                        _state.value.selectedStatus.name,
                        _state.value.paymentTypes.filter { it.isSelected },
                        _state.value.startDate,
                        _state.value.endDate))
                }
            }
            is TransactionHistoryFilterEvent.OnDateSelected -> {
                _state.update { currentState ->
                    currentState.copy(startDate = event.startDate, endDate = event.endDate)
                }
            }
            is TransactionHistoryFilterEvent.OnFilterItemSelected -> {
                // Replaces the whole list, so the event must carry every item and not only the one
                // that changed.
                _state.update { currentState ->
                    currentState.copy(paymentTypes = event.filterItems)
                }
            }
            is TransactionHistoryFilterEvent.OnStatusSelected -> {
                _state.update { currentState ->
                    currentState.copy(selectedStatus = event.newStatus)
                }
            }
            TransactionHistoryFilterEvent.RetryClicked -> {
                getTransactionTypes()
            }
            is TransactionHistoryFilterEvent.OnAllPaymentTypesSelected -> {
                // Sets every type to the checkbox value, so unchecking clears all selections.
                _state.update { currentState ->
                    currentState.copy(paymentTypes = currentState.paymentTypes.map { it.copy(isSelected = event.isChecked) })
                }

            }
        }
    }




}
