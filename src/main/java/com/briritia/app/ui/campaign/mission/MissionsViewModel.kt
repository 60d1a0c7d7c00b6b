/*
 * Loads the user's missions through the use case and exposes them as screen state. The first
 * subscriber to state triggers getMissions, whose collection folds each emission into the private
 * _state flow. The public state mirrors _state while it has subscribers and starts from an empty,
 * not-loading MissionsState.
 */
package com.briritia.app.ui.campaign.mission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.domain.use_case.campaign.GetMissionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class MissionsViewModel @Inject constructor(
    private val getMissionsUseCase: GetMissionsUseCase
) : ViewModel() {
    private val _state = MutableStateFlow(MissionsState())
    val state: StateFlow<MissionsState> = _state
        .onStart {
            // Runs again whenever sharing restarts, since WhileSubscribed stops upstream once the
            // last subscriber leaves.
            getMissions()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = MissionsState()
        )

    private
    fun getMissions() {
        // The collection is launched in viewModelScope, not in the subscriber's scope, so it keeps
        // running until the view model is cleared.
        getMissionsUseCase().onEach { state ->
            when (state.state) {
                ResourceState.SUCCESS -> {
                    _state.update {
                        // A success with a null result clears the list instead of keeping the old
                        // missions.
                        it.copy(isLoading = false, missions = state.result ?: emptyList())
                    }
                }

                ResourceState.LOADING -> {
                    _state.update {
                        it.copy(isLoading = true)
                    }
                }

                // An error only ends loading; previously loaded missions stay in the state.
                ResourceState.ERROR -> {
                    _state.update {
                        it.copy(isLoading = false)
                    }
                }

                null -> Unit
            }
        }.launchIn(viewModelScope)
    }

}
