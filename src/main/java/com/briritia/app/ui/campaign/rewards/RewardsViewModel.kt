/*
 * Loads the user's rewards once at creation and lets the screen claim rewards, turning each
 * use-case emission into an update of a single RewardsState flow. Both use cases return flows
 * whose items carry a ResourceState, a result and a message: LOADING, SUCCESS and ERROR each map
 * to state changes, and error messages go to the shared snackbar. A successful claim also shows
 * the celebration overlay and sends RefreshUserScore through a one-shot channel that the screen
 * collects.
 */
package com.briritia.app.ui.campaign.rewards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.domain.use_case.campaign.ClaimRewardUseCase
import com.briritia.app.domain.use_case.campaign.GetUserRewardsUseCase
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
class RewardsViewModel @Inject constructor(
    private val getUserRewardsUseCase: GetUserRewardsUseCase,
    private val claimRewardUseCase: ClaimRewardUseCase,
    val celebrationController: CelebrationController,
) : ViewModel() {

    private val _state = MutableStateFlow(RewardsState())
    val state = _state.asStateFlow()

    /**
     * Created with no capacity argument, so this is a rendezvous channel: send suspends until the
     * screen collects, and receiveAsFlow hands each event to only one collector.
     */
    private val _uiEvent = Channel<UIEvent>()
    val eventFlow = _uiEvent.receiveAsFlow()

    init {
        // getUserRewards is private and called only here, so the list is fetched once per view
        // model instance.
        getUserRewards()
    }

    /**
     * Each call starts a separate collection in viewModelScope. With two claims in flight, the
     * last LOADING sets claimingRewardId and the first SUCCESS or ERROR clears it.
     */
    private fun claimReward(rewardId: Long?) {
        claimRewardUseCase(rewardId)
            .onEach { mainModel ->
                mainModel.state?.let { state ->
                    when (state) {
                        ResourceState.SUCCESS -> {
                            // Looked up before the state update, so the celebration text comes
                            // from the list as it stands now. If the id is not found, an empty
                            // string is shown.
                            val claimedReward =
                                _state.value.rewards.find { it.rewardId == rewardId }
                            celebrationController.show(UiText.DynamicString(claimedReward?.text ?: ""))

                            _state.update {
                                val rewards = it.rewards.toMutableList()
                                // If the reward is no longer in the list, only the claiming marker
                                // is cleared and the list is left unchanged.
                                val index = rewards.indexOfFirst { reward ->
                                    reward.rewardId == rewardId
                                }.takeIf { index -> index != -1 } ?: return@update it.copy(
                                    claimingRewardId = null,
                                )

                                // claimed copies mainModel.result?.claimed, so a null result sets
                                // it to null.
                                rewards[index] = rewards[index].copy(claimed = mainModel.result?.claimed)
                                it.copy(
                                    rewards = rewards,
                                    claimingRewardId = null,
                                )
                            }
                            // Sent after the state update. Because the channel is rendezvous, this
                            // suspends the collector until the screen receives the event, which
                            // delays any later emissions.
                            _uiEvent.send(UIEvent.RefreshUserScore)
                        }

                        ResourceState.LOADING -> _state.update {
                            // claimingRewardId marks which reward is being claimed; both SUCCESS and ERROR
                            // reset it to null.
                            it.copy(claimingRewardId = rewardId)
                        }

                        ResourceState.ERROR -> {
                            _state.update {
                                it.copy(claimingRewardId = null)
                            }
                            mainModel.message?.let { showSnackbar(it) }
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun getUserRewards() {
        getUserRewardsUseCase()
            .onEach { mainModel ->
                mainModel.state?.let { state ->
                    when (state) {
                        // A null result becomes an empty list, replacing any rewards shown before.
                        ResourceState.SUCCESS -> _state.update {
                            it.copy(
                                isLoading = false,
                                rewards = mainModel.result ?: listOf()
                            )
                        }

                        ResourceState.LOADING -> _state.update {
                            it.copy(isLoading = true)
                        }

                        ResourceState.ERROR -> {
                            _state.update {
                                it.copy(isLoading = false)
                            }
                            mainModel.message?.let { showSnackbar(it) }
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * sendEvent is called in its own coroutine, so the flow collector calling this does not wait
     * for the snackbar event to be delivered.
     */
    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(SnackbarEvent(UiText.DynamicString(message)))
        }
    }

    fun onEvent(event: RewardsEvent) {
        when (event) {
            is RewardsEvent.ClaimReward -> claimReward(event.rewardId)
        }
    }

    sealed interface UIEvent {
        data object RefreshUserScore : UIEvent
    }
}
