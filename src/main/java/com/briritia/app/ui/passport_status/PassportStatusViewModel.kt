/*
 * Turns form input events into state changes and, on confirm, into a one-shot navigation event.
 * Each field or validity event replaces one property of the StateFlow snapshot through update. The
 * confirm event reads the current nationalCode and phoneNumber, builds a request, and sends it
 * through a channel that the UI collects.
 */
package com.briritia.app.ui.passport_status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.passport_status.request.PassportStatusRequest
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
class PassportStatusViewModel @Inject constructor() :
    ViewModel() {

    private val _state = MutableStateFlow(PassportStatusState())
    val state: StateFlow<PassportStatusState> = _state.asStateFlow()

    /**
     * Unlike the StateFlow, this Channel delivers each navigation event to one collector once. It
     * is unbuffered, so send suspends until the event is received.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow: Flow<UiEvent> = _eventFlow.receiveAsFlow()

    fun onEvent(event: PassportStatusEvent) {
        when (event){
            is PassportStatusEvent.PhoneNumberEntered ->{
                // update applies the copy atomically, so concurrent events that change other
                // fields are not lost.
                _state.update {oldState ->
                    oldState.copy(
                        phoneNumber = event.phoneNumber
                    )
                }
            }

            is PassportStatusEvent.NationalCodeEntered ->{
                _state.update {oldState ->
                    oldState.copy(
                        nationalCode = event.nationalCode
                    )
                }
            }

            is PassportStatusEvent.OnNationalCodeValidation ->{
                _state.update {oldState ->
                    oldState.copy(
                        isNationalCodeValid = event.validated
                    )
                }
            }

            is PassportStatusEvent.OnPhoneNumberValidation ->{
                _state.update {oldState ->
                    oldState.copy(
                        isPhoneNumberValid = event.validated
                    )
                }
            }

            PassportStatusEvent.ConfirmButtonClicked ->{
                viewModelScope.launch {
                    // Values are read when the coroutine runs, so they reflect any edits made
                    // before then; no validity check happens here.
                    val nationalCode = state.value.nationalCode
                    val phoneNumber = state.value.phoneNumber

                    val request = PassportStatusRequest(
                        ownerMobileNumber = phoneNumber,
                        ownerNationalCode = nationalCode
                    )

                    // send suspends inside viewModelScope until a collector takes the event; if
                    // the scope is cancelled first, the event is dropped.
                    _eventFlow.send(UiEvent.NavigateToPayment(request))
                }
            }

        }
    }

    sealed class UiEvent{
        data class NavigateToPayment(val request: PassportStatusRequest) : UiEvent()
    }

}
