/*
 * Holds the fine-image screen state and relays download clicks as one-off UI events. On creation
 * it copies any response saved under the "MotorcycleFineImageResponse" key into the state; if none
 * is there, the response stays null. onEvent turns clicks into events on a channel, and the UI
 * reads that channel as a flow.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.image

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse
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
class MotorcycleFineImageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _state = MutableStateFlow(MotorcycleFineImageState())
    val state: StateFlow<MotorcycleFineImageState> = _state.asStateFlow()

    private val _eventFlow = Channel<UiEvent>()
    /**
     * receiveAsFlow hands each event to just one collector and does not replay it.
     */
    val eventFlow: Flow<UiEvent> = _eventFlow.receiveAsFlow()

    init {
        savedStateHandle.get<MotorcycleFineImageResponse?>("MotorcycleFineImageResponse")?.let { motorcycleFineImageResponse ->
            _state.update {
                it.copy(motorcycleFineImageResponse = motorcycleFineImageResponse)
            }
        }
    }

    fun onEvent(event: MotorcycleFineImageEvent) {
        when (event) {
            is MotorcycleFineImageEvent.DownloadImageClick -> {
                // send suspends until the event can be delivered, so it runs in viewModelScope and
                // is cancelled when the view model is cleared.
                viewModelScope.launch {
                    _eventFlow.send(UiEvent.DownloadImage(link = event.url))
                }
            }
        }
    }

    sealed class UiEvent {
        data class DownloadImage(val link: String) : UiEvent()
    }
}
