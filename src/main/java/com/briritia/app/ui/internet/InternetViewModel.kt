/*
 * Holds the state of a screen where the user picks an operator, phone number and SIM type for an
 * internet service. It turns user events into state changes and emits a one-shot navigation event.
 * On the first collection of state, it prefills the phone number from the stored user and then
 * starts two use-case flows, for operators and recent numbers. Both flows merge their results into
 * the same MutableStateFlow. Submitting sends the selected operator, number and SIM type through a
 * channel.
 */
package com.briritia.app.ui.internet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.model.ServiceFunction
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.operator.response.detectOperator
import com.briritia.app.domain.use_case.GetOperatorsUseCase
import com.briritia.app.domain.use_case.GetRecentNumbersUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.util.Logger
import com.briritia.app.util.PreferencesHelper
import com.briritia.app.util.UiText
import com.briritia.app.util.input.InputValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class InternetViewModel @Inject constructor(
    private val getOperatorsUseCase: GetOperatorsUseCase,
    private val getRecentNumbersUseCase: GetRecentNumbersUseCase,
    private val preferencesHelper: PreferencesHelper
) : ViewModel() {

    /**
     * Kept so that a repeated call cancels the earlier collection instead of running two
     * collectors at once.
     */
    private var getOperatorJob: Job? = null
    private var getRecentNumbersJob: Job? = null
    /**
     * Guards the onStart block. With WhileSubscribed(2), the upstream restarts when a new
     * subscriber arrives more than 2 ms after the last one left, and without this flag every
     * restart would reload the data.
     */
    private var hasLoadedInitialData = false

    private val _state = MutableStateFlow(InternetState())

    // Initial data is loaded when the state is first collected
    val state = _state.onStart {
        if (hasLoadedInitialData) return@onStart
        hasLoadedInitialData = true
        // Runs before the loads start, so the number is already in state when operators arrive and
        // the SUCCESS branch of getOperators can detect against it.
        fillPhoneNumberWithUserPhoneNumber()
        getOperators()
        getRecentNumbers()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), InternetState())

    /**
     * Uses a channel rather than state so each navigation event is delivered once and not replayed
     * to a new collector.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    private fun fillPhoneNumberWithUserPhoneNumber() {
        preferencesHelper.user?.mobile?.let { mobile ->
            onEvent(InternetEvent.PhoneNumberEntered(mobile))
        }
    }

    private fun getOperators() {
        getOperatorJob?.cancel()
        getOperatorJob = getOperatorsUseCase().onEach { model ->
            when (model.state) {
                ResourceState.SUCCESS -> {
                    _state.update {
                        val operators = model.result ?: listOf()
                        // Re-detects only when a non-blank number was entered, for example one
                        // prefilled before the operators list arrived. If the number is blank or
                        // detection yields null, the earlier selectedOperator is kept.
                        it.copy(
                            isLoading = false,
                            selectedOperator = it.phoneNumber.takeIf { pn -> pn.isNotBlank() }?.let { pn ->
                                operators.detectOperator(pn)
                            } ?: it.selectedOperator,
                            operators = operators
                        )
                    }
                }
                ResourceState.LOADING -> {
                    _state.update {
                        it.copy(isLoading = true)
                    }
                }
                ResourceState.ERROR -> {
                    _state.update {
                        it.copy(isLoading = false)
                    }
                    // isLoading is shared with getRecentNumbers, so whichever flow finishes or
                    // fails first clears it while the other may still be loading.
                    showSnackbar(model.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun getRecentNumbers() {
        getRecentNumbersJob?.cancel()
        getRecentNumbersJob =
            getRecentNumbersUseCase(ServiceFunction.INTERNET).onEach { model ->
                when (model.state) {
                    ResourceState.SUCCESS -> {
                        _state.update {
                            // A null result is treated as an empty list, so the list is replaced
                            // rather than left as before.
                            val recentNumbers = model.result ?: listOf()
                            it.copy(
                                isLoading = false, recentNumbers = recentNumbers
                            )
                        }
                    }
                    ResourceState.LOADING -> {
                        _state.update {
                            it.copy(isLoading = true)
                        }
                    }
                    ResourceState.ERROR -> {
                        _state.update {
                            it.copy(isLoading = false)
                        }
                        showSnackbar(model.message)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Launches a separate coroutine so the flow collectors that call this do not wait for
     * SnackbarController.sendEvent to finish.
     */
    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(event = SnackbarEvent(UiText.DynamicString(message)))
        }
    }

    fun onEvent(event: InternetEvent) {
        when (event) {
            is InternetEvent.PhoneNumberEntered -> {
                _state.update {
                    // Unlike the operators-load branch, this replaces any manually chosen operator
                    // with the detected one, even when detection yields null.
                    val operator = it.operators.detectOperator(event.phoneNumber)
                    it.copy(
                        inputValid = InputValidator.validate(
                            event.phoneNumber,
                            NumberType.MOBILE_PHONE_NUMBER
                        ),
                        selectedOperator = operator,
                        phoneNumber = event.phoneNumber
                    )
                }
            }
            is InternetEvent.OperatorSelected -> {
                _state.update {
                    it.copy(selectedOperator = event.operator)
                }
            }
            InternetEvent.SubmitButtonClicked -> {
                Logger.trackScreen("Submit for Internet")
                // send on a default Channel suspends until a collector receives it, so it runs
                // inside a launched coroutine.
                viewModelScope.launch {
                    // Reads the shared state, not _state. Nothing is sent when no operator is
                    // selected, so a submit without an operator has no effect beyond the tracking
                    // call.
                    state.value.selectedOperator?.let {
                        _eventFlow.send(
                            element = UIEvent.NavigateToInternetPackages(
                                it,
                                state.value.phoneNumber,
                                state.value.selectedSimCardType
                            )
                        )
                    }
                }
            }
            is InternetEvent.SimCardTypeSelected -> _state.update {
                it.copy(selectedSimCardType = event.simCardType)
            }
        }
    }

    /**
     * The only event type, carrying everything the packages screen is given.
     */
    sealed class UIEvent {
        data class NavigateToInternetPackages(
            val operator: OperatorDto,
            val phoneNumber: String,
            val simCardType: SimCardType
        ) : UIEvent()
    }
}
