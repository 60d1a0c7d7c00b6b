/*
 * Loads the daily score entries as soon as the view model is created and lets the screen claim
 * today's entry. Loading collects a use-case flow and replaces the whole DailyScoresState on each
 * emission. Claiming collects a second flow. On success it shows a celebration with the reward,
 * sends a RefreshUserScore event and marks today's entry as claimed. Errors from either flow go to
 * the shared SnackbarController. The screen reads state as a StateFlow and one-shot events from
 * eventFlow.
 */
package com.briritia.app.ui.campaign.daily_score

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briritia.app.R
import com.briritia.app.data.remote.ResourceState.ERROR
import com.briritia.app.data.remote.ResourceState.LOADING
import com.briritia.app.data.remote.ResourceState.SUCCESS
import com.briritia.app.data.remote.campaign.response.DailyScore
import com.briritia.app.domain.use_case.campaign.ClaimDailyScoreUseCase
import com.briritia.app.domain.use_case.campaign.GetDailyScoresUseCase
import com.briritia.app.ui.campaign.main.component.CelebrationController
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.UiText

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DailyScoresViewModel @Inject constructor(
    val celebrationController: CelebrationController,
    val getDailyScoresUseCase: GetDailyScoresUseCase,
    val claimDailyScoreUseCase: ClaimDailyScoreUseCase,
) : ViewModel() {

    /**
     * Loading replaces this state wholesale, while a successful claim edits only the loading flag,
     * the button flag and today's entry.
     */
    private val _state = MutableStateFlow(DailyScoresState())
    val state = _state.asStateFlow()

    /**
     * A Channel built without a capacity is rendezvous, so each send suspends until a collector
     * takes the event, and receiveAsFlow hands each event to only one collector.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    init {
        getDailyScores()
    }

    private fun claimDailyScore() {
        claimDailyScoreUseCase(
        ).onEach { mainModel ->

            when (mainModel.state ?: return@onEach) {
                SUCCESS -> {
                    val coins = mainModel.result?.reward
                    showCelebration(coins)
                }

                LOADING -> {
                    _state.update { it.copy(isLoading = true) }
                    return@onEach
                }

                ERROR -> {
                    _state.update { it.copy(isLoading = false) }
                    showSnackbar(mainModel.message)
                    return@onEach
                }
            }
            // Mark today's entry with the claim result
            _state.update { state ->
                state.copy(
                    isLoading = false, isClaimButtonEnabled = false, scores = state.scores.indexOfFirst {
                        // If no entry has today == true, indexOfFirst gives -1 and the list is
                        // kept as is. If today sits at, say, index 2, only element 2 is copied,
                        // with claimed taken from alreadyClaimedToday.
                        it.today == true
                    }.takeIf { index -> index != -1 }?.let { index ->
                        state.scores.toMutableList().apply {
                            set(index, this[index].copy(claimed = mainModel.result?.alreadyClaimedToday))
                        }
                    } ?: state.scores
                )
            }

        }.launchIn(viewModelScope)
    }

    private fun getDailyScores() {
        getDailyScoresUseCase(
        ).onEach { mainModel ->
            _state.update {
                // Returning here leaves the onEach lambda before update writes anything, so an
                // emission with a null state keeps the current state.
                when (mainModel.state ?: return@onEach) {
                    SUCCESS -> {
                        val scores = mainModel.result?.days.orEmpty()
                        DailyScoresState(
                            isClaimButtonEnabled = scores.todayScoreAvailable(),
                            scores = scores
                        )
                    }

                    LOADING -> {
                        // Any scores already shown are dropped while loading.
                        DailyScoresState(isLoading = true)
                    }

                    ERROR -> {
                        showSnackbar(mainModel.message)
                        DailyScoresState()
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun showCelebration(points: Int?) {
        celebrationController.show(
            prizeText = UiText.StringResource(
                R.string.scores_added, listOf(UiText.UiArg.Str(points?.toString().orEmpty()))
            )
        )
        // Because the channel is rendezvous, the claim flow waits here, before marking today's
        // entry, until the screen collects this event.
        _eventFlow.send(UIEvent.RefreshUserScore)
    }

    private fun showSnackbar(message: String) {
        // The snackbar is launched in viewModelScope, so it can be called from non-suspending code
        // such as an update lambda.
        viewModelScope.launch {
            SnackbarController.sendEvent(
                SnackbarEvent(message = UiText.DynamicString(message))
            )
        }
    }

    /**
     * This is true only when a today entry exists and its claimed is exactly false. A null claimed
     * or no today entry gives false, which leaves the claim button disabled.
     */
    private fun List<DailyScore>.todayScoreAvailable(): Boolean = this.firstOrNull {
        it.today == true
    }?.claimed == false

    /**
     * Claim is the only screen event handled, and each one starts a new claim flow collection.
     */
    fun onEvent(event: DailyScoresEvent) {
        when (event) {
            is DailyScoresEvent.ClaimDailyScore -> {
                claimDailyScore()
            }
        }
    }

    sealed interface UIEvent {
        data object RefreshUserScore : UIEvent
    }
}
