/*
 * Keeps the active-plates form state and turns screen events into either state changes or one-time
 * navigation events. The screen passes ActivePlatesEvent values to onEvent. Text and validation
 * events replace fields of the StateFlow through copy. A confirm event reads the current state and
 * emits NavigateToPayment over a channel. The state can be observed repeatedly, while each
 * navigation event is consumed once.
 */
package com.briritia.app.ui.active_plates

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
class ActivePlatesViewModel @Inject constructor(
) : ViewModel() {

    private val _state = MutableStateFlow(ActivePlatesState())
    val state: StateFlow<ActivePlatesState> = _state.asStateFlow()

    /**
     * Rendezvous channel with no buffer: send suspends until a collector receives, and
     * receiveAsFlow hands each event to a single collector, so navigation is not replayed.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow: Flow<UiEvent> = _eventFlow.receiveAsFlow()

    sealed class UiEvent {
        data class NavigateToPayment(val nationalCode: String, val phoneNumber: String) : UiEvent()
    }

    fun onEvent(event: ActivePlatesEvent) {
        when (event) {
            is ActivePlatesEvent.NationalCodeEntered -> {
                // update retries copy against the latest value, so concurrent changes to other
                // fields are not lost.
                _state.update { it.copy(nationalCode = event.nationalCode) }
            }

            is ActivePlatesEvent.PhoneNumberEntered -> {
                _state.update { it.copy(phoneNumber = event.phoneNumber) }
            }

            is ActivePlatesEvent.ConfirmButtonClicked -> {
                // Launched because send suspends; nationalCode and phoneNumber are read when the
                // coroutine runs, so they reflect the state at that moment.
                viewModelScope.launch {
                    _eventFlow.send(
                        UiEvent.NavigateToPayment(
                        state.value.nationalCode,
                        state.value.phoneNumber
                    ))
                }
            }

            is ActivePlatesEvent.OnNationalCodeValidation -> {
                _state.update {
                    it.copy(
                        isNationalCodeValid = event.validated
                    )
                }
            }

            is ActivePlatesEvent.OnPhoneNumberValidation -> {
                _state.update {
                    it.copy(
                        isPhoneNumberValid = event.validated
                    )
                }
            }
        }
    }
}
