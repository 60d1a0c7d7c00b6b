/*
 * Fetches the cheque colors guide through the use case and exposes it as screen state, once at
 * construction and again after every login event. Each emission is routed by its resource state
 * into the loading flag, the stored list, or a snackbar on error. Only the latest fetch runs, and
 * dismissal becomes a one-shot NavigateUp event.
 */
package com.briritia.app.ui.receipt.sayyad_color_guide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.LoginEventManager
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.domain.use_case.sayyad_cheque_inquiry.GetSayyadColorsGuideUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SayyadColorsGuideViewModel @Inject constructor(
    private val getSayyadColorsGuideUseCase: GetSayyadColorsGuideUseCase,
) : ViewModel(){
    private val _state = MutableStateFlow(SayyadColorsGuideState())
    val state = _state.asStateFlow()

    /**
     * Holds the running fetch so a new request can cancel it.
     */
    private var getColorsGuideJob: Job? = null

    /**
     * The default channel is rendezvous, so send suspends until the screen collects, and
     * receiveAsFlow hands each event to one collector only.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    init {
        // Reload the guide whenever a login event is emitted
        viewModelScope.launch {
            LoginEventManager.loginEventFlow.collect {
                getColorGuides()
            }
        }
        getColorGuides()
    }

    private fun getColorGuides(){
        // Cancelling first stops an older fetch from overwriting state after a newer one has
        // started.
        getColorsGuideJob?.cancel()
        getColorsGuideJob = getSayyadColorsGuideUseCase()
            .onEach {
                // Emissions whose state is null are ignored.
                it.state?.let { state ->
                    when (state) {
                        ResourceState.SUCCESS -> {
                            // Inside this lambda, state is the screen state and it is the use-case
                            // emission, so a null result clears the list.
                            _state.update { state ->
                                state.copy(
                                    colorsGuide = it.result ?: emptyList(),
                                    isLoading = false
                                )
                            }
                        }

                        ResourceState.LOADING -> {
                            // Here it is the current screen state, so existing entries are kept
                            // while loading.
                            _state.update {
                                it.copy(isLoading = true)
                            }
                        }

                        ResourceState.ERROR -> {
                            _state.update { state ->
                                showSnackbar(it.message)
                                state.copy(isLoading = false)
                            }
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }

    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(SnackbarEvent(UiText.DynamicString(message)))
        }
    }

    fun onEvent(event: SayyadColorsGuideEvent) {
        when(event) {
            // Dismiss is forwarded as NavigateUp, and the launch keeps onEvent from blocking while
            // send waits for a collector.
            SayyadColorsGuideEvent.Dismiss ->
                viewModelScope.launch {
                    _eventFlow.send(UiEvent.NavigateUp)
                }
        }
    }

    sealed class UiEvent {
        data object NavigateUp : UiEvent()
    }
}
