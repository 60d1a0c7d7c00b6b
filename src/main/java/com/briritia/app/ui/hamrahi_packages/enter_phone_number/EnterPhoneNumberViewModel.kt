/*
 * Holds the state for a screen where the user enters or picks a phone number and a name, then
 * moves on to the packages screen. On creation, it fills the number from the stored user's mobile,
 * if there is one, and stores the validator's result for it. It then loads the HAMRAHI recent
 * phones, and loads them again whenever a login event arrives. UI actions go through onEvent,
 * which changes the one state flow, while navigation is sent once through a channel.
 */
package com.briritia.app.ui.hamrahi_packages.enter_phone_number

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briritia.app.data.LoginEventManager
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.packages.request.RecentPhoneType
import com.briritia.app.domain.use_case.GetRecentPhonesUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.util.PreferencesProvider
import com.briritia.app.util.UiText
import com.briritia.app.util.input.InputValidator

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class EnterPhoneNumberViewModel @Inject constructor(
    private val getRecentPhonesUseCase: GetRecentPhonesUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow(EnterPhoneNumberState())
    val state = _state.asStateFlow()

    /**
     * A default Channel is rendezvous, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector, so a navigation is not replayed on
     * resubscription the way a StateFlow value would be.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Keeps the running recent-phones load so that a new request can cancel it first.
     */
    private var getRecentNumbersJob: Job? = null

    init {
        // With no stored user or no mobile, the state keeps its defaults.
        PreferencesProvider.getInstance().user?.apply {
            mobile?.let {
                _state.update { state ->
                    state.copy(
                        phoneNumber = it,
                        phoneNumberValidated = InputValidator.validateInRange(
                            it,
                            NumberType.MOBILE_PHONE_NUMBER,
                            null,
                            null,
                            null,
                            null
                        )
                    )
                }
            }
        }
        // Reload the recent phones whenever a login event is emitted
        viewModelScope.launch {
            // The collector lives as long as viewModelScope, and each login emission starts a
            // fresh load.
            LoginEventManager.loginEventFlow.collect {
                getRecentPhones()
            }
        }
        // The launch above does not block, so this first load starts right away.
        getRecentPhones()
    }


    internal fun getRecentPhones() {
        // Cancelling first stops an older load (for example, the init load racing a login event)
        // from writing its results after a newer one.
        getRecentNumbersJob?.cancel()
        getRecentNumbersJob =
            getRecentPhonesUseCase.invoke(RecentPhoneType.HAMRAHI)
                .onEach { result ->
                    when (result.state) {
                        ResourceState.LOADING -> _state.update {
                            it.copy(isLoading = true)
                        }

                        // An error only clears the loading flag, so any earlier recentPhones stay
                        // shown.
                        ResourceState.ERROR -> {
                            showSnackbar(result.message)
                            _state.update {
                                it.copy(isLoading = false)
                            }
                        }

                        ResourceState.SUCCESS -> _state.update {
                            it.copy(
                                isLoading = false,
                                recentPhones = result.result ?: emptyList()
                            )
                        }

                        // A null state changes nothing, so isLoading keeps its last value.
                        null -> {}
                    }
                }.launchIn(viewModelScope)
    }

    private fun showSnackbar(message: String) {
        // Launched so that callers that cannot suspend can still send the snackbar event.
        viewModelScope.launch {
            SnackbarController.sendEvent(SnackbarEvent(UiText.DynamicString(message)))
        }
    }


    override fun onCleared() {
        getRecentNumbersJob?.cancel()
        super.onCleared()
    }

    fun onEvent(event: EnterPhoneNumberEvent) {
        when (event) {
            is EnterPhoneNumberEvent.PhoneNumberEntered -> {
                // Typing does not revalidate; phoneNumberValidated changes only through the
                // separate PhoneNumberValidated event.
                _state.update {
                    it.copy(
                        phoneNumber = event.phoneNumber
                    )
                }
            }

            is EnterPhoneNumberEvent.PhoneNumberValidated -> {
                _state.update {
                    it.copy(
                        phoneNumberValidated = event.isValid
                    )
                }
            }

            EnterPhoneNumberEvent.ConfirmButtonClicked -> {
                viewModelScope.launch {
                    _eventFlow.send(
                        UIEvent.NavigateToHamrahiPackages
                    )
                }
            }

            is EnterPhoneNumberEvent.NameEntered -> {
                _state.update {
                    it.copy(
                        name = event.name
                    )
                }
            }

            is EnterPhoneNumberEvent.RecentPhoneClicked -> {
                // Picking a recent phone sets the number and replaces the name (a missing name
                // becomes ""), but leaves phoneNumberValidated as it was.
                _state.update {
                    it.copy(
                        phoneNumber = event.recentPhone.number,
                        name = event.recentPhone.name ?: ""
                    )
                }
            }

            is EnterPhoneNumberEvent.ContactSelected -> {
                // A contact with a null name leaves the state as it was, and no number is taken
                // from the contact here.
                event.contact.name?.let {
                    _state.update { state ->
                        state.copy(name = it)
                    }
                }
            }
        }
    }

    /**
     * Sealed, so collectors can use an exhaustive when over every navigation event.
     */
    sealed class UIEvent {
        data object NavigateToHamrahiPackages : UIEvent()
    }
}
