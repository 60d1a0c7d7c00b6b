/*
 * Holds the car documents form state and turns screen events into state changes or one-time
 * navigation. Every event except confirm replaces the state with a copy that changes exactly one
 * field. A confirm click sends the current national code and phone number through a channel for
 * the screen to collect.
 */
package com.briritia.app.ui.car_service.car_documents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CarDocumentsViewModel @Inject constructor(

) : ViewModel() {

    private var job: Job? = null

    private val _state = MutableStateFlow(CarDocumentsState())
    val state: StateFlow<CarDocumentsState> = _state.asStateFlow()

    /**
     * A Channel delivers each navigation event once to a single collector and does not replay it
     * to a later collector.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow: Flow<UiEvent> = _eventFlow.receiveAsFlow()

    override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }

    sealed class UiEvent {
        data class NavigateToPayment(
            val nationalCode: String,
            val phoneNumber: String,
        ): UiEvent()
    }

    fun onEvent(event: CarDocumentsEvent) {
        when (event) {
            is CarDocumentsEvent.PhoneNumberEntered -> {
                // update retries the copy against the latest value, so concurrent edits to other
                // fields are not lost.
                _state.update { it.copy(
                    phoneNumber = event.phoneNumber
                ) }
            }
            is CarDocumentsEvent.NationalCodeEntered -> {
                _state.update { it.copy(
                    nationalCode = event.nationalCode
                ) }
            }
            CarDocumentsEvent.ConfirmButtonClicked -> {
                // This default channel has no buffer, so send suspends until the screen receives
                // it. The state is read when the coroutine runs, not exactly at click time.
                viewModelScope.launch {
                    _eventFlow.send(
                        UiEvent.NavigateToPayment(
                            state.value.nationalCode,
                            state.value.phoneNumber,
                        )
                    )
                }
            }
            is CarDocumentsEvent.OnNationalCodeValidation -> {
                _state.update { it.copy(
                    isNationalCodeValid = event.validated
                ) }
            }
            is CarDocumentsEvent.OnPhoneNumberValidation -> {
                _state.update { it.copy(
                    isPhoneNumberValid = event.validated
                ) }
            }
        }
    }
}
