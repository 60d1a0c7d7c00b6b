/*
 * Runs the mobile-charge screen by keeping a ChargeState that is filled from the signed-in user's
 * mobile number, the operator list and the recent charge numbers, and is then changed by view
 * events. The operator load and the recent-number load run as separate flows, and both write
 * isLoading, so operatorsLoading lets a recent-numbers success keep the spinner on while operators
 * are still loading. Each phone entry detects the operator again from the loaded list. Submit
 * sends a one-shot navigation event through a channel, but only when an operator is selected.
 */
package com.briritia.app.ui.charge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.model.ServiceFunction
import com.briritia.app.data.remote.ResourceState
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
class ChargeViewModel @Inject constructor(
    private val getOperatorsUseCase: GetOperatorsUseCase,
    private val getRecentNumbersUseCase: GetRecentNumbersUseCase,
    private val preferencesHelper: PreferencesHelper
) : ViewModel() {

    private val _state = MutableStateFlow(ChargeState())
    /**
     * onStart runs each time sharing starts, and WhileSubscribed() with no stop timeout stops
     * sharing when the last collector leaves, so the three loads run again on every new
     * subscription; the job fields cancel the run before it.
     */
    val state = _state.onStart {
        fillPhoneNumberWithUserPhoneNumber()
        getOperators()
        getRecentNumbers()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ChargeState())


    /**
     * receiveAsFlow hands each event to a single collector, and send suspends until a collector
     * takes the event.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    private var getOperatorJob: Job? = null
    private var getRecentNumbersJob: Job? = null
    /**
     * Tracks whether the operator flow is still loading, so the recent-numbers success does not
     * clear isLoading too early.
     */
    private var operatorsLoading = false


    /**
     * fill number if user has been logged in [PreferencesHelper.user]
     */
    private fun fillPhoneNumberWithUserPhoneNumber() {
        // Leaves a number that is already present untouched, for example after resubscribing, so a
        // number the user edited is not overwritten.
        if (_state.value.phoneNumber.isNotBlank()) return
        preferencesHelper.user?.mobile?.let {
            // Goes through onEvent so the number is validated and the operator is detected the
            // same way as typed input; operators may not be loaded yet, which is why the SUCCESS
            // branch detects again.
            onEvent(ChargeEvent.PhoneNumberEntered(it))
        }
    }

    /**
     * cancels a get operator request in progress, if any,
     * then pulls operators from the server
     */
    private fun getOperators() {
        getOperatorJob?.cancel()
        getOperatorJob = getOperatorsUseCase.invoke().onEach { operators ->
            when (operators.state) {
                ResourceState.SUCCESS -> {
                    operatorsLoading = false
                    _state.update {
                        // A blank number becomes null, so detection is skipped; when detection
                        // finds nothing, the earlier selection is kept.
                        val phoneNumber = it.phoneNumber.ifBlank { null }
                        val operator = phoneNumber?.let { number -> operators.result?.detectOperator(number) }
                        it.copy(
                            operators = operators.result ?: emptyList(),
                            isLoading = false,
                            selectedOperator = if (operator != null) operator else it.selectedOperator
                        )
                    }
                }
                ResourceState.LOADING -> {
                    operatorsLoading = true
                    _state.update { it.copy(isLoading = true) }
                }
                ResourceState.ERROR -> {
                    _state.update {
                        it.copy(isLoading = false)
                    }
                    operatorsLoading = false
                    showSnackbar(operators.message)
                }
            }
        }.launchIn(viewModelScope)

    }

    /**
     * load recent numbers entered for the charge service
     */
    private fun getRecentNumbers() {
        getRecentNumbersJob?.cancel()
        getRecentNumbersJob = getRecentNumbersUseCase.invoke(ServiceFunction.CHARGE).onEach { recentNumbers ->
            when (recentNumbers.state) {
                ResourceState.SUCCESS -> {
                    _state.update {
                        it.copy(
                            recentNumbers = recentNumbers.result ?: emptyList(),
                            isLoading = operatorsLoading
                        )
                    }
                }
                ResourceState.LOADING -> {
                    _state.update { it.copy(isLoading = true) }
                }
                ResourceState.ERROR -> {
                    _state.update {
                        it.copy(isLoading = false)
                    }
                    showSnackbar(recentNumbers.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * show snack-bar to user with given [message]
     */
    private fun showSnackbar(message: String) {
        // Launched in viewModelScope, so the send runs without blocking the caller and is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            SnackbarController.sendEvent(
                event = SnackbarEvent(
                    message = UiText.DynamicString(message)
                )
            )
        }
    }


    /**
     * handle events came from view
     */
    fun onEvent(event: ChargeEvent) {
        when (event) {
            is ChargeEvent.PhoneNumberEntered -> {
                _state.update {
                    // Detection runs on every number change and replaces the selection with the
                    // result, even one the user picked by hand.
                    val operator = it.operators.detectOperator(event.phoneNumber)
                    it.copy(
                        phoneNumber = event.phoneNumber,
                        inputValid = InputValidator.validate(
                            event.phoneNumber,
                            NumberType.MOBILE_PHONE_NUMBER
                        ),
                        selectedOperator = operator
                    )
                }
            }
            is ChargeEvent.OperatorSelected -> {
                // A manual choice lasts until the next number entry or the next operator SUCCESS
                // that detects an operator.
                _state.update {
                    it.copy(
                        selectedOperator = event.operator
                    )
                }
            }
            ChargeEvent.SubmitButtonClicked -> {
                Logger.e("Submit for Charge")
                viewModelScope.launch {
                    // Reads the shared state rather than _state; when no operator is selected,
                    // nothing is sent and the click does nothing.
                    state.value.selectedOperator?.let {
                        _eventFlow.send(
                            UIEvent.NavigateToChargePackages(
                                operator = it,
                                phoneNumber = state.value.phoneNumber
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * One-shot events for the view; at present there is only the navigation to charge packages,
     * which carries the chosen operator and number.
     */
    sealed class UIEvent {
        data class NavigateToChargePackages(
            val operator: OperatorDto,
            val phoneNumber: String
        ) : UIEvent()
    }
}
