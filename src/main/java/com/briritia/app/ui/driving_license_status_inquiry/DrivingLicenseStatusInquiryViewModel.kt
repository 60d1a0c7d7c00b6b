/*
 * Holds the driving-license status inquiry form state and turns UI events into either state
 * changes or one-shot navigation events. Text and validation events replace one field of the
 * current state, while a confirm click sends a payment navigation event that carries the stored
 * national code and phone number. Screens observe state as a StateFlow and collect eventFlow for
 * events that must fire once.
 */
package com.briritia.app.ui.driving_license_status_inquiry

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
class DrivingLicenseStatusInquiryViewModel @Inject constructor(

) : ViewModel() {


    /**
     * Mutable only inside the view model; callers see it through the read-only state below.
     */
    private val _state = MutableStateFlow(DrivingLicenseStatusInquiryState())
    val state: StateFlow<DrivingLicenseStatusInquiryState> = _state.asStateFlow()

    /**
     * Uses the default rendezvous channel, so each send waits until a collector receives it, and
     * each event goes to only one collector.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow: Flow<UiEvent> = _eventFlow.receiveAsFlow()

    /**
     * Each branch either copies the state with one field changed, or sends a navigation event
     * without touching state.
     */
    fun onEvent(event: DrivingLicenseStatusInquiryEvent) {
        when (event) {
            is DrivingLicenseStatusInquiryEvent.NationalCodeEntered -> {
                // update applies the copy atomically, so two quick edits cannot overwrite each
                // other.
                _state.update {
                    it.copy(
                        nationalCode = event.nationalCode
                    )
                }
            }

            is DrivingLicenseStatusInquiryEvent.PhoneNumberEntered -> {
                _state.update {
                    it.copy(
                        phoneNumber = event.phoneNumber
                    )
                }
            }

            is DrivingLicenseStatusInquiryEvent.ConfirmButtonClicked -> {
                // send can suspend until the screen collects, so it runs in viewModelScope; the
                // values are read when the coroutine runs.
                viewModelScope.launch {
                    _eventFlow.send(
                        UiEvent.NavigateToPayment(
                            nationalCode = state.value.nationalCode,
                            phoneNumber = state.value.phoneNumber
                        )
                    )
                }
            }

            is DrivingLicenseStatusInquiryEvent.OnNationalCodeValidation -> {
                _state.update {
                    it.copy(
                        isNationalCodeValid = event.validated
                    )
                }
            }

            is DrivingLicenseStatusInquiryEvent.OnPhoneNumberValidation -> {
                _state.update {
                    it.copy(
                        isPhoneNumberValid = event.validated
                    )
                }
            }
        }
    }

    sealed class UiEvent {
        data class NavigateToPayment(
            val nationalCode: String,
            val phoneNumber: String
        ) : UiEvent()
    }
}
