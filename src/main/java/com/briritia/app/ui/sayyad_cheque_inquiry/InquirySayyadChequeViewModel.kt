/*
 * Holds the cheque inquiry screen's input state and turns its UI events into state updates or
 * one-shot events. Text and validity changes are written straight into a StateFlow that the screen
 * observes. Button clicks launch coroutines that send UiEvents through a Channel exposed as a
 * Flow, so each event goes to a single collector. The inquiry request is built from whatever
 * number is in state at the moment of the click.
 */
package com.briritia.app.ui.sayyad_cheque_inquiry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.sayyad_cheque_inquiry.request.InquirySayyadChequeRequest
import com.briritia.app.ui.pre_receipt.model.PaymentRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class InquirySayyadChequeViewModel @Inject constructor() : ViewModel() {

    private val _state = MutableStateFlow(InquirySayyadChequeState())
    val state = _state.asStateFlow()

    /**
     * The channel has default rendezvous capacity, so send suspends until a collector receives;
     * that is why each send runs inside viewModelScope.launch.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    fun onEvent(event: InquirySayyadChequeEvent) {
        when (event) {
            InquirySayyadChequeEvent.InquiryButtonClicked -> {
                viewModelScope.launch {
                    val paymentRequest = createPaymentRequest()
                    _eventFlow.send(UiEvent.NavigateToPreReceipt(paymentRequest))
                }
            }

            InquirySayyadChequeEvent.ScannerButtonClicked -> {
                viewModelScope.launch {
                    _eventFlow.send(UiEvent.ShowCamera)
                }
            }

            is InquirySayyadChequeEvent.SayyadChequeNumberChanged -> {
                _state.update { it.copy(sayyadChequeNumber = event.sayyadChequeNumber) }
            }

            is InquirySayyadChequeEvent.SayyadChequeNumberValidationChanged -> {
                // Only the validity flag reported by the event decides whether the inquiry button
                // is enabled; the number itself is not checked here.
                _state.update { it.copy(inquiryButtonEnabled = event.isValid) }
            }
        }
    }

    /**
     * Reads state.value when called, so the request carries the number entered at click time,
     * unvalidated.
     */
    private fun createPaymentRequest() = PaymentRequest.InquirySayyadCheque(
        InquirySayyadChequeRequest(sayadId = state.value.sayyadChequeNumber)
    )

    /**
     * One-shot events, unlike state, are not replayed to a new collector once received.
     */
    sealed class UiEvent {
        data class NavigateToPreReceipt(val request: PaymentRequest) : UiEvent()
        data object ShowCamera : UiEvent()
    }
}
