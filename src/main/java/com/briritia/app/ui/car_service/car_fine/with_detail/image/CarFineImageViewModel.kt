/*
 * Holds the fine image response read from the saved-state handle and forwards download clicks to
 * the UI as one-shot events. The state is filled only once, in init. Later clicks leave the state
 * unchanged and only push DownloadImage events through a channel.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.image

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse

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
class CarFineImageViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val _state : MutableStateFlow<CarFineImageState> = MutableStateFlow(CarFineImageState())
    val state: StateFlow<CarFineImageState> = _state.asStateFlow()

    sealed class UiEvent {
        data class DownloadImage(val link: String): UiEvent()
    }
    /**
     * Unlike the StateFlow, the channel hands each event to a single collector only once, so a
     * download event is not replayed to a new collector.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow: Flow<UiEvent> = _eventFlow.receiveAsFlow()

    init {
        // Returns null when nothing is stored under this key, so the state then keeps its null
        // response.
        val data = savedStateHandle.get<CarFineImageResponse>("CarFineImageResponse")

        data?.let {
            _state.update {
                it.copy(carFineImageResponse = data)
            }
        }
    }

    fun onEvent(event: CarFineImageEvent) {
        when (event) {
            is CarFineImageEvent.DownloadImageClick -> {
                // With the default rendezvous channel, send suspends until a collector takes the
                // event, so it must run inside a coroutine.
                viewModelScope.launch {
                    _eventFlow.send(UiEvent.DownloadImage(event.url))
                }
            }
        }
    }

}
