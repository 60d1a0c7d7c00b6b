/*
 * Drives the motorcycle OTP request screen. Text-field events passed to onEvent store the national
 * code and mobile number in a StateFlow, and each change recomputes whether the confirm button is
 * enabled from both validators. A submit builds a request from those stored values, a normalized
 * number and the plate id taken from the navigation route, then collects the use case's flow in
 * viewModelScope. Each emitted resource state becomes a loading flag, an error snackbar, or on
 * success a one-shot navigation event carrying the same request. A new submit cancels the previous
 * collection, so only one request updates the screen at a time.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.request_otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.motorcycle.otp.MotorcycleOTPRequest
import com.briritia.app.domain.use_case.motorcycle.MotorcycleRequestOTPUseCase
import com.briritia.app.ui.NormalizePhoneNumberForBackendUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.ui.motorcycle_fine.util.MotorcycleFineScreens
import com.briritia.app.util.Logger
import com.briritia.app.util.UiText
import com.briritia.app.util.ValidationHelper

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
class MotorcycleRequestOTPViewModel @Inject constructor(
    private val useCase: MotorcycleRequestOTPUseCase,
    private val normalizePhoneNumberUseCase: NormalizePhoneNumberForBackendUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Single holder of screen state; every change goes through update, so each copy starts from
     * the latest value.
     */
    private val _state = MutableStateFlow(MotorcycleRequestOTPState())
    val state = _state.asStateFlow()

    /**
     * A default Channel is rendezvous, so send suspends until the screen collects, and
     * receiveAsFlow hands each event to one collector only, so navigation fires once instead of
     * replaying like state would.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Holds the collection of the running request so that a repeated submit can cancel it before
     * starting another.
     */
    private var requestOTPJob: Job? = null

    /**
     * Read once from the typed route arguments; the plate id is not part of the editable state.
     */
    private val plateId = savedStateHandle.toRoute<MotorcycleFineScreens.RequestOtpScreen>().plateId

    sealed class UiEvent {

        /**
         * Carries the exact request that was sent, so the next screen gets the same plate, number
         * and code.
         */
        data class NavigateToEnterOtpScreen(val motorcycleOTPRequest: MotorcycleOTPRequest) : UiEvent()

    }

    /**
     * Both checks must pass; for example, a valid code with an invalid number gives false.
     */
    private fun isConfirmButtonEnabled(nationalCode: String, mobileNumber: String): Boolean =
        ValidationHelper.isValidNationalCode(nationalCode) && ValidationHelper.isValidMobileNumber(
            mobileNumber
        )

    private fun requestOTP(nationalCode: String, mobileNumber: String, plateId: Long) {
        // Cancelled first so that emissions from an older request cannot overwrite state for this
        // one.
        requestOTPJob?.cancel()
        val normalizedMobileNumber: String
        try {
            normalizedMobileNumber = normalizePhoneNumberUseCase.invoke(mobileNumber)
        } catch (e: IllegalArgumentException) {
            Logger.logObject(e)
            return
        }
        val motorcycleOTPRequest =
            MotorcycleOTPRequest(
                plateId = plateId,
                ownerMobile = normalizedMobileNumber,
                ownerNationalCode = nationalCode
            )

        requestOTPJob = useCase(motorcycleOTPRequest).onEach {
            // Emissions whose state is null are ignored.
            it.state?.let { state ->
                when (state) {

                    ResourceState.SUCCESS -> {
                        // send may suspend until the screen collects, so it runs in its own
                        // coroutine rather than holding up this collector.
                        viewModelScope.launch {
                            _state.update { oldState ->
                                oldState.copy(
                                    isConfirmButtonEnabled = true, isLoading = false
                                )
                            }

                            _eventFlow.send(
                                UiEvent.NavigateToEnterOtpScreen(
                                    motorcycleOTPRequest = (motorcycleOTPRequest)
                                )
                            )
                        }
                    }

                    ResourceState.ERROR -> {
                        val message = it.message
                        // Shows the message from the resource, then re-enables the button so the
                        // user can retry.
                        message.showSnackbar()

                        _state.update { oldState ->
                            oldState.copy(
                                isConfirmButtonEnabled = true, isLoading = false
                            )
                        }
                    }

                    ResourceState.LOADING -> {
                        // Only isLoading changes; the button flag keeps its current value.
                        _state.update { oldState ->
                            oldState.copy(
                                isLoading = true
                            )
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun String.showSnackbar() {
        // Runs the send in viewModelScope so the extension can be called from plain,
        // non-suspending code.
        viewModelScope.launch {
            SnackbarController.sendEvent(
                event = SnackbarEvent(
                    message = UiText.DynamicString(this@showSnackbar)
                )
            )
        }
    }

    fun onEvent(event: MotorcycleRequestOTPEvent) {
        when (event) {

            is MotorcycleRequestOTPEvent.NationalCodeEntered -> {
                // Recomputes the button flag from the new code and the mobile number currently
                // held in state.
                _state.update { oldState ->
                    oldState.copy(
                        nationalCode = event.nationalCode,
                        isConfirmButtonEnabled = isConfirmButtonEnabled(event.nationalCode, state.value.mobileNumber)
                    )
                }
            }

            is MotorcycleRequestOTPEvent.MobileNumberEntered -> {
                // Recomputes the button flag from the stored national code and the new number.
                _state.update { oldState ->
                    oldState.copy(
                        mobileNumber = event.mobileNumber,
                        isConfirmButtonEnabled = isConfirmButtonEnabled(state.value.nationalCode, event.mobileNumber)
                    )
                }
            }

            is MotorcycleRequestOTPEvent.SubmitClicked -> {
                // Uses the values stored at click time together with the route's plate id.
                requestOTP(
                    nationalCode = state.value.nationalCode,
                    mobileNumber = state.value.mobileNumber,
                    plateId = plateId
                )
            }

        }
    }
}
