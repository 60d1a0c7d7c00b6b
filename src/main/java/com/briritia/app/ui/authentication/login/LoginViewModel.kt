/*
 * Runs a login screen: the entered password, button-enabled flag and loading flag live in a state
 * flow, while one-shot events go out through a channel. A password or fingerprint login builds a
 * request and collects the login use case's result flow in the view model scope. Loading shows the
 * busy flag. Success saves the token to the data store and emits the success event only after that
 * save. An error shows a snackbar and clears the busy flag. Starting a new login cancels any login
 * still running.
 */
package com.briritia.app.ui.authentication.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.datastore.DataStoreProvider
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.user.request.LoginRequest
import com.briritia.app.domain.use_case.user.LoginUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val dataStoreProvider: DataStoreProvider,
    private val loginUseCase: LoginUseCase
) : ViewModel() {
    private val _loginState = MutableStateFlow(LoginState())
    val loginState: StateFlow<LoginState> = _loginState.asStateFlow()
    /**
     * Channel with default capacity, so each send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow: Flow<UiEvent> = _eventFlow.receiveAsFlow()
    /**
     * Keeps the running collection so a repeated login replaces it rather than running beside it.
     */
    private var loginJob: Job? = null
    fun onEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.BiometricLogin -> {
                login(LoginType.FINGERPRINT)
            }

            is LoginEvent.PasswordLogin -> {
                login(LoginType.PASSWORD)
            }

            is LoginEvent.ForgotPassword -> {
                sendForgotPasswordEvent()
            }

            is LoginEvent.PasswordEntered -> _loginState.update {
                it.copy(
                    password = event.password,
                    isLoginButtonEnabled = event.password.isNotEmpty()
                )
            }
        }
    }

    private fun login(loginType: LoginType) {
        val loginRequest = when (loginType) {
            // The fingerprint request ignores whatever password is typed and marks the fingerprint
            // as valid.
            LoginType.FINGERPRINT -> {
                LoginRequest(
                    password = "",
                    isFingerprintValid = true
                )
            }

            LoginType.PASSWORD -> {
                LoginRequest(
                    password = loginState.value.password,
                    isFingerprintValid = false
                )
            }
        }
        // Cancelling first stops an earlier collection from also updating loading or emitting a
        // second success.
        loginJob?.cancel()
        loginJob = loginUseCase(loginRequest).onEach { result ->
            when (result.state) {
                ResourceState.LOADING -> _loginState.update { it.copy(isLoading = true) }
                ResourceState.SUCCESS -> {
                    val token = result.result?.token
                    // The success event is sent only from callback, once update has saved the
                    // token. The token may be null if the result carries none.
                    val onTokenSaved = {
                        _loginState.update { it.copy(isLoading = false) }
                        sendLoginSucceedEvent()
                    }
                    dataStoreProvider.updateData(
                        callback = {
                            onTokenSaved()
                        },
                        update = {
                            it.copy(token = token)
                        }
                    )
                }

                // The snackbar is launched separately, so isLoading is cleared without waiting for
                // it to be shown.
                ResourceState.ERROR -> {
                    showSnackbar(result.message)
                    _loginState.update { it.copy(isLoading = false) }
                }

                // A result with no state is skipped and leaves isLoading as it was.
                null -> Unit
            }
        }.launchIn(viewModelScope)
    }

    private fun sendForgotPasswordEvent() {
        // The send is launched because it suspends until the screen collects the event.
        viewModelScope.launch {
            _eventFlow.send(UiEvent.ForgotPassword)
        }
    }

    private fun sendLoginSucceedEvent() {
        viewModelScope.launch {
            _eventFlow.send(UiEvent.LoginSucceed)
        }
    }

    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                event = SnackbarEvent(
                    message = UiText.DynamicString(message)
                )
            )
        }
    }

    /**
     * Stops any login collection still in progress before the view model goes away.
     */
    override fun onCleared() {
        loginJob?.cancel()
        super.onCleared()
    }

    /**
     * Events consumed once from eventFlow, unlike loginState, which replays its latest value.
     */
    sealed class UiEvent {

        data object ForgotPassword : UiEvent()

        data object LoginSucceed : UiEvent()

    }

}
