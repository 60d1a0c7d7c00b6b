/*
 * Turns screen events into updates of a single CarStatusState flow and sends one-shot navigation
 * events through a channel. Text input and validation results arrive as separate events, so the
 * state stores raw values and validity flags apart. On confirm, the four inputs are packed into a
 * request object and emitted as a NavigateToPayment event.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_car_data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.car_status.otp.CarStatusInquiryRequestOtp
import com.briritia.app.ui.car_service.car_status_screen.CarStatusInquiryType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CarStatusViewModel @Inject constructor() : ViewModel() {

    private var job: Job? = null

    private val _state = MutableStateFlow(CarStatusState())
    val state = _state.asStateFlow()

    /**
     * This channel has no buffer, so send suspends until a collector takes the event. Unlike the
     * state flow, each event reaches only one collector.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }

    fun onEvent(event: CarStatusEvent) {
        when (event) {
            is CarStatusEvent.VehicleInputEntered -> when (state.value.inquiryType) {
                CarStatusInquiryType.BOOKLET_NUMBER -> {
                    _state.update { it.copy(vehicleBookletNumber = event.input) }
                }
                CarStatusInquiryType.BARCODE -> {
                    _state.update { it.copy(vehicleBarcodeNumber = event.input) }
                }
            }
            CarStatusEvent.ConfirmButtonClicked -> {
                // Both vehicle fields are sent whatever the inquiry type is. The unused one may
                // still hold text typed before the type was switched.
                val carStatusInquiryRequestOtp = CarStatusInquiryRequestOtp(
                    state.value.vehicleBookletNumber,
                    state.value.vehicleBarcodeNumber,
                    state.value.ownerNationalCode,
                    state.value.buyerNationalCode
                )
                // Launched because send suspends until the screen collects the event. If it is
                // never collected, the coroutine ends when viewModelScope is cancelled.
                viewModelScope.launch { _eventFlow.send(UiEvent.NavigateToPayment(carStatusInquiryRequestOtp)) }
            }
            is CarStatusEvent.InquiryTypeChanged -> {
                // Changing the type leaves isVehicleInputValid as it was. The flag changes only
                // when a new validation event arrives.
                _state.update {
                    it.copy(inquiryType = event.inquiryType)
                }
            }
            is CarStatusEvent.BuyerNationalCodeEntered -> {
                _state.update {
                    it.copy(buyerNationalCode = event.buyerNationalCode)
                }
            }
            is CarStatusEvent.OnBookletNumberValidation -> {
                // Booklet and barcode validation share one flag, so whichever result arrived last
                // decides it.
                _state.update { it.copy(isVehicleInputValid = event.validated) }
            }
            is CarStatusEvent.OnBarcodeValidation -> {
                _state.update { it.copy(isVehicleInputValid = event.validated) }
            }
            is CarStatusEvent.OnBuyerNationalCodeValidation -> {
                _state.update { it.copy(isBuyerNationalCodeValid = event.validated) }
            }
            is CarStatusEvent.OnOwnerNationalCodeValidation -> {
                _state.update { it.copy(isOwnerNationalCodeValid = event.validated) }
            }
            is CarStatusEvent.OwnerNationalCodeEntered -> {
                _state.update { it.copy(ownerNationalCode = event.ownerNationalCode) }
            }
        }
    }

    /**
     * One-shot events for the screen. NavigateToPayment carries the request built on confirm.
     */
    sealed class UiEvent {
        data class NavigateToPayment(val carStatusInquiryRequestOtp: CarStatusInquiryRequestOtp) : UiEvent()
    }
}
