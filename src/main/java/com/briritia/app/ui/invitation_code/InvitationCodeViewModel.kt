/*
 * Holds the invitation-code screen state, combining the stored user's invitation code with a
 * friends list loaded through a use case, and exposes it as a StateFlow. Friends are fetched on
 * creation and again on every login event; each fetch cancels the previous one, so only the newest
 * result stream updates state. Share requests become one-shot UI events that carry the current
 * code.
 */
package com.briritia.app.ui.invitation_code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.LoginEventManager
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.domain.use_case.GetFriendsListUseCase
import com.briritia.app.util.PreferencesProvider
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
class InvitationCodeViewModel @Inject constructor(
    private val getFriendsUseCase: GetFriendsListUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow(InvitationCodeState())
    val state = _state.asStateFlow()

    /**
     * A receiveAsFlow channel hands each event to one collector once, unlike state, which is
     * replayed to every new collector.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    private var getFriendsJob: Job? = null

    sealed class UiEvent {
        data class ShareToFriends(val invitationCode: String) : UiEvent()
    }

    init {
        // Get invitation code from stored user data
        PreferencesProvider.getInstance().getUser()?.invitationCode?.let { code ->
            if (code.isNotEmpty()) {
                // A missing or empty stored code leaves the default from InvitationCodeState.
                _state.value = _state.value.copy(invitationCode = code)
            }
        }
        
        viewModelScope.launch {
            LoginEventManager.loginEventFlow.collect {
                getFriendsList()
            }
        }

        getFriendsList()
    }

    private fun getFriendsList() {
        // Cancelling first keeps an older fetch from overwriting state after a login event starts
        // a new one.
        getFriendsJob?.cancel()
        getFriendsJob = getFriendsUseCase()
            .onEach { result ->
                result.state?.let { state ->
                    _state.update {
                        when (state) {
                            ResourceState.LOADING -> it.copy(isLoading = true)
                            ResourceState.SUCCESS -> it.copy(
                                isLoading = false,
                                friendsList = result.result ?: emptyList()
                            )
                            // On error only loading stops, so the previous friends list stays
                            // visible.
                            ResourceState.ERROR -> it.copy(isLoading = false)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: InvitationCodeEvent) {
        when (event) {
            InvitationCodeEvent.ShareToFriends -> {
                viewModelScope.launch {
                    // Launched because send suspends until the UI collects the event.
                    _eventFlow.send(UiEvent.ShareToFriends(_state.value.invitationCode))
                }
            }
        }
    }
}
