/*
 * Drives a national-code entry screen: typed input updates a StateFlow holding the code, a loading
 * flag and whether the confirm button is enabled, and a confirm click asks the repository to check
 * the code. The repository's LiveData result is collected as a flow and turned into loading
 * changes, snackbar messages, a one-shot success event on a channel and a copy of the code saved
 * on the stored user. At most one check is collected at a time, since each new click and clearing
 * the ViewModel cancel the earlier job.
 */
package com.briritia.app.ui.authentication.national_code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.auhtentication_old.AuthenticationRepositoryOld
import com.briritia.app.data.remote.auhtentication_old.request.CheckNationalCodeRequest
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.PreferencesProvider
import com.briritia.app.util.UiText
import com.briritia.app.util.ValidationHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NationalCodePromptViewModel @Inject constructor(
    private val authenticationRepositoryOld: AuthenticationRepositoryOld
) : ViewModel() {

    /**
     * Events go through a channel, so each is received once by one collector instead of being held
     * like state.
     */
    sealed class UiEvent {
        data object NationalCodeSucceed : UiEvent()
    }

    private val _nationalCodePromptState = MutableStateFlow(NationalCodePromptState())
    val nationalCodePromptState: StateFlow<NationalCodePromptState> = _nationalCodePromptState.asStateFlow()

    /**
     * A channel built with no arguments has no buffer, so send suspends until the screen receives
     * the event.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()
    private var checkNationalCodeJob: Job? = null

    fun onEvent(event: NationalCodePromptEvent) {
        when (event) {
            is NationalCodePromptEvent.NationalCodeEntered -> {
                // The code is stored even when invalid, so the field keeps showing it, while the
                // button is enabled only when the validator accepts it.
                _nationalCodePromptState.update { nationalCodePromptState ->
                    nationalCodePromptState.copy(
                        nationalCode = event.nationalCode,
                        isConfirmButtonEnabled = ValidationHelper.isValidNationalCode(event.nationalCode)
                    )
                }
            }
            NationalCodePromptEvent.ConfirmButtonClicked -> {
                // Checks whatever code the state last received, not a value carried by the click
                // event.
                checkNationalCode(nationalCodePromptState.value.nationalCode)
            }
        }
    }

    private fun checkNationalCode(nationalCode: String) {
        val checkNationalCodeRequest = CheckNationalCodeRequest(
            nationalCode
        )
        // Cancelling before launching stops the earlier request's collection, so its late results
        // cannot change state after a newer click.
        checkNationalCodeJob?.cancel()
        checkNationalCodeJob = viewModelScope.launch {
            authenticationRepositoryOld.checkNationalCode(
                checkNationalCodeRequest
            ).asFlow().collectLatest { modelResult ->
                when (modelResult.state) {
                    ResourceState.ERROR -> _nationalCodePromptState.update { nationalCodePromptState ->
                        showSnackbar(modelResult.message)
                        nationalCodePromptState.copy(isLoading = false)
                    }

                    ResourceState.SUCCESS -> {
                        _nationalCodePromptState.update { nationalCodePromptState ->
                            nationalCodePromptState.copy(isLoading = false)
                        }
                        // A false or null result only clears loading, leaving the user on the
                        // screen with no message.
                        if (modelResult.result == true) {
                            sendNationalCodeSucceedEvent()
                            updateUserNationalCodeInPreferences(nationalCode)
                        }
                    }

                    ResourceState.LOADING -> _nationalCodePromptState.update { nationalCodePromptState ->
                        nationalCodePromptState.copy(isLoading = true)
                    }

                    // A result with no state is handled like an error: loading is cleared and a
                    // fixed message is shown.
                    null -> {
                        _nationalCodePromptState.update { nationalCodePromptState ->
                            nationalCodePromptState.copy(isLoading = false)
                        }
                        showSnackbar("خطایی رخ داده است")
                    }
                }
            }
        }

    }

    private fun sendNationalCodeSucceedEvent() {
        // Sending in its own coroutine keeps the suspending send from holding up the collection of
        // repository results.
        viewModelScope.launch {
            _eventFlow.send(UiEvent.NationalCodeSucceed)
        }
    }

    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                event = SnackbarEvent(
                    message = UiText.DynamicString(
                        value = message
                    )
                )
            )
        }
    }

    private fun updateUserNationalCodeInPreferences(nationalCode: String) {
        // With no stored user the code is not saved anywhere; the success event has already been
        // queued by then.
        val currentUser = PreferencesProvider.getInstance().user ?: return

        PreferencesProvider.getInstance().user = currentUser.copy(
            nationalCode = nationalCode
        )
    }

    override fun onCleared() {
        checkNationalCodeJob?.cancel()
        super.onCleared()
    }
}
