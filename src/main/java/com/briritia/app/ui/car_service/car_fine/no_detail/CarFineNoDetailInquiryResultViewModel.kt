/*
 * Turns a pay click on the no-detail fine result into a total-payment request and delivers it to
 * the UI as a one-shot navigation event. onEvent passes the click to payBill, which builds the
 * request inside viewModelScope and sends it through a channel exposed as a flow.
 */
package com.briritia.app.ui.car_service.car_fine.no_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentDetailDto
import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentRequest
import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentType
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CarFineNoDetailInquiryResultViewModel @Inject constructor() : ViewModel() {

    /**
     * A rendezvous channel: each event goes to a single collector, and send suspends until the UI
     * receives it.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow: Flow<UIEvent> = _eventFlow.receiveAsFlow()

    private fun payBill(response: CarFineInquiryNoDetailResponse) {
        viewModelScope.launch {
            // Pays the whole bill as one detail entry built from the response's bill and payment
            // IDs; a null plateId becomes 0L.
            val carFinePaymentRequest = CarFinePaymentRequest(
                type = CarFinePaymentType.TOTAL,
                plateId = response.plateId ?: 0L,
                detailList = listOf(CarFinePaymentDetailDto(
                    billId = response.billID,
                    paymentId = response.paymentID
                ))
            )

            // Suspends until collected; viewModelScope cancels the wait if the view model is
            // cleared first.
            _eventFlow.send(UIEvent.NavigateToPayment(carFinePaymentRequest = carFinePaymentRequest))
        }
    }

    fun onEvent(event: CarFineNoDetailInquiryResultEvent) {
        when (event) {
            is CarFineNoDetailInquiryResultEvent.PayButtonClicked -> {
                payBill(response = event.response)
            }
        }
    }

    sealed class UIEvent {
        data class NavigateToPayment(val carFinePaymentRequest: CarFinePaymentRequest) : UIEvent()
    }
}
