/*
 * Backs the mobile bill inquiry form by holding its phone number, name, operator list, selected
 * operator, recent bills and loading flag in one StateFlow. The first time the state is collected,
 * it fills in the stored user's number, then starts collecting the operator list and the mobile
 * bill history. UI actions come in through onEvent, which normalizes and validates the number and
 * detects its operator. Submitting sends a one-time navigation event with a BillInquiryRequest.
 * Both remote flows write the same isLoading flag, so it shows whichever emission came last.
 */
package com.briritia.app.ui.bill.mobile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briritia.app.data.model.Bill
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.bill.request.BillInquiryRequest
import com.briritia.app.data.remote.bill.request.UserBillType
import com.briritia.app.data.remote.operator.response.detectOperator
import com.briritia.app.domain.use_case.GetOperatorsUseCase
import com.briritia.app.domain.use_case.bill.GetUserBillHistoryUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.util.PreferencesHelper
import com.briritia.app.util.UiText
import com.briritia.app.util.input.InputValidator
import com.briritia.app.util.input.Normalizer

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MobileBillViewModel @Inject constructor(
    private val getOperatorsUseCase: GetOperatorsUseCase,
    private val getUserBillHistoryUseCase: GetUserBillHistoryUseCase,
    private val preferencesHelper: PreferencesHelper
) : ViewModel() {

    private val _state = MutableStateFlow(MobileBillState())

    /**
     * Stays true for the ViewModel's lifetime, so a new collection after WhileSubscribed has
     * stopped (after 5 seconds with no collectors) does not reload anything.
     */
    private var hasLoadedInitialData = false

    // Initial data is loaded when the state is first collected
    val state: StateFlow<MobileBillState> = _state
        .onStart {
            if (hasLoadedInitialData) return@onStart
            hasLoadedInitialData = true
            // Runs before getOperators, so the operator list can still be empty here; the SUCCESS
            // branch of getOperators detects the operator again from the stored number once the
            // list arrives.
            fillPhoneNumberWithUserPhoneNumber()
            getOperators()
            getRecentBills()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis = 5000L),
            initialValue = MobileBillState()
        )

    /**
     * A Channel() with default capacity is a rendezvous channel, so send suspends until the screen
     * collects it. receiveAsFlow hands each event to a single collector, so navigation is not
     * replayed the way a StateFlow value would be.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Each job is cancelled before its flow is collected again, so two collections of the same
     * source never write the state at once.
     */
    private var getOperatorJob: Job? = null
    private var getRecentBillsJob: Job? = null

    private fun fillPhoneNumberWithUserPhoneNumber() {
        // Does nothing when no user or mobile is stored. It goes through onEvent so the stored
        // number gets the same normalization, validation and detection as typed input.
        preferencesHelper.getUser()?.mobile?.let { userMobile ->
            onEvent(MobileBillsEvent.PhoneNumberEntered(userMobile))
        }
    }

    private fun getOperators() {
        getOperatorJob?.cancel()
        getOperatorJob = getOperatorsUseCase().onEach { operators ->
            when (operators.state) {
                ResourceState.SUCCESS -> {
                    _state.update {
                        val currentPhoneNumber = it.phoneNumber.takeIf { phoneNumber: String -> phoneNumber.isNotBlank() }
                        // The current selection is kept in three cases: the number is blank, the
                        // result is null, or detectOperator returns null. For example, with
                        // phoneNumber "" the value of currentPhoneNumber is null, so
                        // selectedOperator stays the same.
                        val operator = currentPhoneNumber?.let { phoneNumber -> operators.result?.let { result -> result.detectOperator(phoneNumber) } ?: it.selectedOperator } ?: it.selectedOperator

                        it.copy(
                            selectedOperator = operator,
                            isLoading = false,
                            operators = operators.result ?: emptyList()
                        )
                    }
                }

                ResourceState.LOADING -> {
                    _state.update { it.copy(isLoading = true) }
                }

                ResourceState.ERROR -> {
                    _state.update { it.copy(isLoading = false) }
                    // The loading flag is cleared first, so the screen leaves its loading state
                    // even though the error only shows as a snackbar.
                    showSnackbar(operators.message)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun getRecentBills() {
        getRecentBillsJob?.cancel()
        getRecentBillsJob = getUserBillHistoryUseCase(UserBillType.MOBILE_BILL)
            .onEach { mobileBills ->
                when (mobileBills.state) {
                    ResourceState.SUCCESS -> {
                        _state.update {
                            it.copy(
                                recentBills = mobileBills.result ?: emptyList(),
                                isLoading = false
                            )
                        }
                    }

                    ResourceState.LOADING -> {
                        _state.update { it.copy(isLoading = true) }
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(isLoading = false) }
                        showSnackbar(mobileBills.message)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Wraps the raw server message as dynamic text and posts it to the app-wide snackbar
     * controller.
     */
    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(SnackbarEvent(UiText.DynamicString(message)))
        }
    }

    fun onEvent(event: MobileBillsEvent) {
        when (event) {
            is MobileBillsEvent.PhoneNumberEntered -> {
                // The state keeps the normalized local form, while validation below checks the raw
                // input as it was entered.
                val localNumber = Normalizer.toLocalNumber(event.phoneNumber)

                _state.update {
                    it.copy(
                        phoneNumber = localNumber,
                        inputValid = InputValidator.validate(
                            event.phoneNumber,
                            NumberType.MOBILE_PHONE_NUMBER
                        ),
                        selectedOperator = it.operators.detectOperator(localNumber)
                    )
                }
            }

            is MobileBillsEvent.OperatorSelected -> {
                _state.update { it.copy(selectedOperator = event.operator) }
            }

            is MobileBillsEvent.NameChanged -> {
                _state.update { it.copy(name = event.name) }
            }

            MobileBillsEvent.SubmitButtonClicked -> {
                // Maps the operator's value to a bill type. An unknown or missing operator gives
                // null, and that null is still sent in the request.
                val billType = when (state.value.selectedOperator?.operator?.value) {
                    "SHATEL" -> Bill.Type.SHATEL_MOBILE_BILL
                    "MCI" -> Bill.Type.MCI_MOBILE_BILL
                    "MTN" -> Bill.Type.MTN_MOBILE_BILL
                    "RIGHTEL" -> Bill.Type.RIGHTEL_MOBILE_BILL
                    else -> null
                }

                viewModelScope.launch {
                    // Reads the state inside the coroutine, so the request uses the values as they
                    // are when it is built.
                    val currentState = state.value
                    _eventFlow.send(
                        UIEvent.NavigateToBillDetail(
                            BillInquiryRequest(
                                currentState.phoneNumber,
                                billType,
                                currentState.name,
                                true
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Holds one-time events sent through eventFlow, separate from the persistent screen state.
     */
    sealed class UIEvent {
        data class NavigateToBillDetail(val billInquiryRequest: BillInquiryRequest) : UIEvent()
    }
}
