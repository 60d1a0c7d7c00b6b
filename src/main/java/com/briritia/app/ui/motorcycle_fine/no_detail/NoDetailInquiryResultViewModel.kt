/*
 * Turns a pay click from the no-detail result screen into a one-off navigation event carrying a
 * payment request. onEvent dispatches to payBill, which builds the request inside viewModelScope
 * and sends it through a Channel. The UI collects eventFlow to act on each event.
 */
package com.briritia.app.ui.motorcycle_fine.no_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentDetailDto
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentRequest
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentType
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NoDetailInquiryResultViewModel @Inject constructor() : ViewModel() {

    sealed class UIEvent {
        data class NavigateToPayment(
            val motorTrafficFinePaymentRequest: MotorTrafficFinePaymentRequest
        ) : UIEvent()
    }

    /**
     * A default Channel is rendezvous: send suspends until a collector takes the event.
     * receiveAsFlow hands each event to a single collector and does not replay it.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Example: a response with plate P, bill B and payment Q becomes a TOTAL request for plate P
     * with one detail entry (billId B, paymentId Q).
     */
    private fun payBill(response: MotorcycleInquiryNoDetailResponse) {
        // Launched in viewModelScope so a send still waiting for a collector is cancelled when the
        // view model is cleared.
        viewModelScope.launch {
            _eventFlow.send(
                UIEvent.NavigateToPayment(
                    motorTrafficFinePaymentRequest = MotorTrafficFinePaymentRequest(
                        type = MotorTrafficFinePaymentType.TOTAL,
                        plateId = response.plateId,
                        detailList = listOf(
                            MotorTrafficFinePaymentDetailDto(
                                billId = response.billID,
                                paymentId = response.paymentID
                            )
                        )
                    )
                )
            )
        }
    }

    fun onEvent(event: NoDetailInquiryResultEvent) {
        // Matches on the sealed event type, so each new event subclass needs its own branch here.
        when (event) {
            is NoDetailInquiryResultEvent.PayButtonClicked -> {
                payBill(event.response)
            }
        }
    }
}
