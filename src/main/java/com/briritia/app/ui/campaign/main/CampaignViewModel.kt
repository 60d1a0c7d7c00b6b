/*
 * Holds the campaign screen's state in a StateFlow and loads the user's score once on creation and
 * again on each refresh event. Each result from the score use case is matched on its resource
 * state: success writes the parsed integer into points, error sends the message to the app-wide
 * snackbar controller, and loading or null leave the state as it is. Tab changes go into the same
 * state through copy, so the state object is replaced rather than changed in place.
 */
package com.briritia.app.ui.campaign.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.domain.use_case.campaign.GetUserScoreUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CampaignViewModel @Inject constructor(
    private val getUserScoreUseCase: GetUserScoreUseCase,
) : ViewModel() {
    /**
     * Only this class writes the mutable flow; the screen reads the read-only view below, so every
     * change passes through update here.
     */
    private val _state = MutableStateFlow(CampaignState())
    val state = _state.asStateFlow()

    init {
        getUserScore()
    }

    private fun getUserScore() {
        getUserScoreUseCase()
            .onEach {
                when (it.state) {
                    ResourceState.SUCCESS -> {
                        // toIntOrNull leaves points unchanged when the score is missing or not
                        // numeric, such as "12.5" or an empty string.
                        var currentScore = it.result?.currentScore?.toIntOrNull()

                        if (currentScore != null) {
                            _state.update { state ->
                                state.copy(
                                    points = currentScore
                                )
                            }
                        }
                    }

                    ResourceState.ERROR -> {
                        it.message.let { error -> showSnackbar(message = error) }
                    }

                    ResourceState.LOADING -> Unit
                    null -> Unit
                }
            }.launchIn(viewModelScope)
    }

    private fun showSnackbar(message: String) {
        // sendEvent runs in a coroutine tied to viewModelScope, so it is cancelled if the
        // ViewModel is cleared before it finishes.
        viewModelScope.launch {
            SnackbarController.sendEvent(
                event = SnackbarEvent(
                    message = UiText.DynamicString(message)
                )
            )
        }

    }

    fun onEvent(event: CampaignEvent) {
        when (event) {
            is CampaignEvent.SelectedTabIndexChanged -> {
                _state.update { it.copy(selectedTabIndex = event.index) }
            }

            CampaignEvent.RefreshUserScore -> {
                getUserScore()
            }
        }
    }
}
