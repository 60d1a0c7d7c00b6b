/*
 * Turns bill-id and payment-id edits into screen state and runs a bill inquiry when confirm is
 * clicked. onEvent is the only public entry point: text changes update the state flow, and confirm
 * snapshots the current ids and collects the inquiry use case's flow in viewModelScope. Loading
 * results toggle isLoading, errors show a snackbar through SnackbarController, and a success sends
 * a one-off NavigateToPayment event. inquiredState is written before each inquiry and read again
 * on success.
 */
package com.briritia.app.ui.bill

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.bill.request.BillType
import com.briritia.app.data.remote.bill.request.InquiryBillRequest
import com.briritia.app.data.remote.bill.request.PayBillRequest
import com.briritia.app.domain.use_case.bill.InquiryBillUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BillWithIdViewModel @Inject constructor(
        private val inquiryBillUseCase: InquiryBillUseCase,
) : ViewModel() {

    /**
     * Kept so that a new confirm click cancels the previous collection, and results from an older
     * request cannot overwrite the state.
     */
    private var inquiryBillJob: Job? = null
    private val _state = MutableStateFlow(BillWithIdState())
    /**
     * Starts as the initial empty state and is replaced on every inquiry.
     */
    private var inquiredState = _state.value
    val state = _state.asStateFlow()
    /**
     * A channel, not a state flow, so each navigation event is delivered once to one collector and
     * is not replayed.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()
    private fun inquiryBill() {
        inquiredState = state.value
        val request = InquiryBillRequest(
            inquiredState.billId,
            inquiredState.paymentId,
            type = BillType.BILL_WITH_PAYMENT_ID
        )
        inquiryBillJob?.cancel()
        inquiryBillJob = inquiryBillUseCase(request).onEach { model ->
            model.state?.let { resourceState ->
                when (resourceState) {
                    ResourceState.SUCCESS -> {
                        _state.update { it.copy(isLoading = false) }
                        // Only the first bill is used; a null or empty result clears loading
                        // without navigating.
                        val bill = model.result.orEmpty().firstOrNull() ?: return@onEach
                        navigateToPayment(bill.type, bill.amount.toLong())
                    }
                    ResourceState.ERROR -> {
                        _state.update { it.copy(isLoading = false) }
                        showSnackbar(model.message)
                    }
                    ResourceState.LOADING -> {
                        _state.update { it.copy(isLoading = true) }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun navigateToPayment(type: BillType, amount: Long) {
        // Ids come from the snapshot taken for the inquiry request, not from current state.
        val request = PayBillRequest(
            type = type,
            billId = inquiredState.billId,
            paymentId = inquiredState.paymentId
        )
        // send can suspend until the screen receives the event, so it runs in its own coroutine
        // instead of inside the inquiry's onEach.
        viewModelScope.launch {
            _eventFlow.send(
                UiEvent.NavigateToPayment(
                    payBillRequest = request,
                    amount = amount
                )
            )
        }
    }

    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                event = SnackbarEvent(
                    message = UiText.DynamicString(message)
                )
            )
        }
    }

    fun onEvent(event: BillWithIdEvent) {
        when (event) {
            is BillWithIdEvent.BillIdChanged -> {
                _state.update {
                    it.copy(billId = event.billId)
                }
            }
            is BillWithIdEvent.PaymentIdChanged -> {
                _state.update {
                    it.copy(paymentId = event.paymentId)
                }
            }
            // Each click starts a new inquiry and cancels any inquiry still running.
            BillWithIdEvent.ConfirmButtonClicked -> inquiryBill()
        }
    }

    sealed class UiEvent {
        data class NavigateToPayment(
            val payBillRequest: PayBillRequest,
            val amount: Long,
        ) : UiEvent()
    }
}
