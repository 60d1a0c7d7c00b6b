/*
 * Turns car fine page events into one-shot navigation commands. onEvent picks a private helper by
 * the inquiry's VehicleFineType, and the helper sends a UIEvent through a channel that the screen
 * collects as eventFlow. Screen state is exposed separately as a read-only StateFlow that starts
 * from the CarFineMainState defaults.
 */
package com.briritia.app.ui.car_service.car_fine.main_page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.ui.car_service.car_fine.VehicleFineType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CarFineMainViewmodel @Inject constructor(

) : ViewModel() {

    private val _state = MutableStateFlow(CarFineMainState())
    val state: StateFlow<CarFineMainState> = _state.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until the event is received. receiveAsFlow
     * hands each event to only one collector.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow: Flow<UIEvent> = _eventFlow.receiveAsFlow()


    private fun showRequestOtp() {
        // The send runs in viewModelScope because it can suspend, and it is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            _eventFlow.send(UIEvent.NavigateToRequestOtp)
        }
    }

    private fun navigateToPayment() {
        viewModelScope.launch {
            _eventFlow.send(UIEvent.NavigateToPayment)
        }
    }

    fun onEvent(event: CarFineMainEvent) {
        when (event) {
            is CarFineMainEvent.InquiryButtonClicked -> {
                // WithDetail leads to the OTP request and WithoutDetail leads to payment. Neither
                // path changes the state.
                when (event.vehicleFineType) {
                    VehicleFineType.WithDetail -> showRequestOtp()
                    VehicleFineType.WithoutDetail -> navigateToPayment()
                }

            }
        }
    }

    /**
     * These commands are kept out of the StateFlow, which would replay the latest value to every
     * new collector.
     */
    sealed class UIEvent {
        data object NavigateToRequestOtp : UIEvent()
        data object NavigateToPayment : UIEvent()
    }

}
