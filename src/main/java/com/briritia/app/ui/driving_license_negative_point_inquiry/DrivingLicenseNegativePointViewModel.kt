/*
 * Keeps the inquiry form's state and turns screen events into state changes or one-shot navigation
 * events. Entry and validation events each copy one value into the state; the confirm event reads
 * the three current strings and sends them as NavigateToPayment through a channel the screen
 * collects as eventFlow.
 */
package com.briritia.app.ui.driving_license_negative_point_inquiry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DrivingLicenseNegativePointViewModel @Inject constructor() : ViewModel() {

    private val _state = MutableStateFlow(DrivingLicenseNegativePointState())
    val state: StateFlow<DrivingLicenseNegativePointState> = _state.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the event, and
     * each event reaches one collector only once, unlike state, which replays its latest value.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow: Flow<UiEvent> = _eventFlow.receiveAsFlow()

    fun onEvent(event: DrivingLicenseNegativePointEvent) {
        when (event) {
            is DrivingLicenseNegativePointEvent.NationalCodeEntered -> {
                // update swaps the state atomically, so events changing different fields close
                // together do not overwrite each other.
                _state.update { it.copy(nationalCode = event.nationalCode) }
            }
            is DrivingLicenseNegativePointEvent.PhoneNumberEntered -> {
                _state.update { it.copy(phoneNumber = event.phoneNumber) }
            }
            is DrivingLicenseNegativePointEvent.DrivingLicenseNumberEntered -> {
                _state.update { it.copy(drivingLicenseNumber = event.drivingLicenseNumber) }
            }
            is DrivingLicenseNegativePointEvent.ConfirmButtonClicked -> {
                // send can suspend, so it runs in a coroutine bound to the ViewModel's lifetime.
                viewModelScope.launch {
                    _eventFlow.send(
                        UiEvent.NavigateToPayment(
                            nationalCode = state.value.nationalCode,
                            phoneNumber = state.value.phoneNumber,
                            drivingLicenseNumber = state.value.drivingLicenseNumber
                        )
                    )
                }
            }
            is DrivingLicenseNegativePointEvent.OnNationalCodeValidation -> {
                // The flag is stored exactly as the event reports it; no check of the field's text
                // happens here.
                _state.update { it.copy(isNationalCodeValid = event.validated) }
            }
            is DrivingLicenseNegativePointEvent.OnPhoneNumberValidation -> {
                _state.update { it.copy(isPhoneNumberValid = event.validated) }
            }
            is DrivingLicenseNegativePointEvent.OnDrivingLicenseNumberValidation -> {
                _state.update { it.copy(isDrivingLicenseNumberValid = event.validated) }
            }
        }
    }

    /**
     * NavigateToPayment carries the three entered strings to the screen that handles navigation.
     */
    sealed class UiEvent {
        data class NavigateToPayment(
            val nationalCode: String, 
            val phoneNumber: String, 
            val drivingLicenseNumber: String
        ) : UiEvent()
    }
}
