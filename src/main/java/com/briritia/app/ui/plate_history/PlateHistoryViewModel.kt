/*
 * Turns form events into updates of an immutable state flow, and turns confirmation into a
 * one-shot navigation event. Each input event replaces a single field through update, so
 * concurrent edits do not overwrite each other; the national code's validity is stored exactly as
 * the event reports it. The confirm event takes a snapshot of the current state as a request and
 * sends it down a channel that the screen collects.
 */
package com.briritia.app.ui.plate_history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.plate_history.request.PlateHistoryRequest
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
class PlateHistoryViewModel @Inject constructor() : ViewModel() {

   private val _state = MutableStateFlow(PlateHistoryState())
   val state: StateFlow<PlateHistoryState> = _state.asStateFlow()

   /**
    * A channel rather than state, so each navigation is received once and is not replayed to a new
    * collector.
    */
   private val _eventFlow = Channel<UiEvent>()
   val eventFlow: Flow<UiEvent> = _eventFlow.receiveAsFlow()

   fun onEvent(event: PlateHistoryEvent) {
      when (event) {
         is PlateHistoryEvent.NationalCodeEntered -> {
            _state.update {
               it.copy(nationalCode = event.nationalCode)
            }
         }
         is PlateHistoryEvent.OnNationalCodeValidation -> {
            _state.update {
               it.copy(isNationalCodeValid = event.validated)
            }
         }
         is PlateHistoryEvent.PlateNumberEntered -> {
            _state.update {
               it.copy(plateNumberInput = event.plateNumber)
            }
         }
         PlateHistoryEvent.ConfirmButtonClicked -> {
            // send suspends until the channel is received from, so it runs in a coroutine tied to
            // this ViewModel.
            viewModelScope.launch {
               val request = PlateHistoryRequest(
                  nationalCode = state.value.nationalCode,
                  plateNumber = state.value.plateNumberInput.toCarPlateWithoutID()
               )
               _eventFlow.send(UiEvent.NavigateToPayment(request))
            }
         }
      }
   }

   sealed class UiEvent {
      data class NavigateToPayment(val request: PlateHistoryRequest) : UiEvent()
   }
}
