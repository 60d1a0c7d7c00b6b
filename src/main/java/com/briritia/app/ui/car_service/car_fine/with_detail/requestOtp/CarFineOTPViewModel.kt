/*
 * Drives the car-fine OTP request screen. It keeps the entered national code and mobile number in
 * a state flow and recomputes whether the confirm button is enabled after each edit. On submit it
 * normalizes the number and calls the OTP use case with the plate id from the navigation route.
 * The use case's flow is mapped onto loading and button state: an error posts a snackbar, and
 * success sends a one-shot navigation event through a channel. Each submit cancels the previous
 * collection job before starting another.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.car_fine.otp.CarFineOTPRequest
import com.briritia.app.domain.use_case.car_services.car_fine.CarFineRequestOTPUseCase
import com.briritia.app.ui.NormalizePhoneNumberForBackendUseCase
import com.briritia.app.ui.car_service.car_fine.util.CarFineScreens
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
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
class CarFineOTPViewModel @Inject constructor(
    private val useCase: CarFineRequestOTPUseCase,
    private val normalizePhoneNumberUseCase: NormalizePhoneNumberForBackendUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _state = MutableStateFlow(CarFineRequestOTPState())
    val state = _state.asStateFlow()

    /**
     * A default Channel has rendezvous capacity, and receiveAsFlow hands each event to a single
     * collector once, so a navigation event is not replayed to later collectors the way state
     * would be.
     */
    private val _eventFlow = Channel<UiEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    private var requestOTPJob: Job? = null

    /**
     * Read once at construction from the typed route and passed into every OTP request built here.
     */
    private val plateId: Long = savedStateHandle.toRoute<CarFineScreens.CarFineRequestOTPScreen>().plateId

    /**
     * Both checks must pass, so a valid national code with an invalid mobile number yields false.
     */
    private fun isConfirmButtonEnabled(nationalCode: String, mobileNumber: String): Boolean {
        return ValidationHelper.isValidNationalCode(nationalCode) && ValidationHelper.isValidMobileNumber(mobileNumber)
    }

    private fun requestOTP(nationalCode: String, mobileNumber: String, plateId: Long) {
        // Cancelling first stops an older flow from updating state after a newer submit. This
        // happens even when normalization then fails.
        requestOTPJob?.cancel()

        val normalizedNumber = try {
            normalizePhoneNumberUseCase(mobileNumber)
        } catch (e: IllegalArgumentException) {
            Logger.logException(e)
            return
        }

        val request = CarFineOTPRequest(plateId, normalizedNumber, nationalCode)

        requestOTPJob = useCase(request).onEach { res ->
            when (res.state) {
                ResourceState.LOADING -> {
                    _state.update {
                        it.copy(isLoading = true)
                    }
                }
                ResourceState.ERROR -> {
                    showSnackbar(res.message)
                    _state.update {
                        // Clearing loading and re-enabling the button lets the user submit again
                        // after an error.
                        it.copy(isConfirmButtonEnabled = true, isLoading = false)
                    }
                }
                ResourceState.SUCCESS -> {
                    // send on a rendezvous channel suspends until the screen collects the event,
                    // so it runs in its own coroutine rather than inside the onEach collection.
                    viewModelScope.launch {
                        _state.update {
                            it.copy(isConfirmButtonEnabled = true, isLoading = false)
                        }

                        _eventFlow.send(
                            UiEvent.NavigateToEnterOtpScreen(request)
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                SnackbarEvent(
                    message = UiText.DynamicString(message)
                )
            )
        }
    }

    sealed class UiEvent {
        data class NavigateToEnterOtpScreen(val carFineOTPRequest: CarFineOTPRequest): UiEvent()
    }

    fun onEvent(event: CarFineRequestOTPEvent) {
        when (event) {
            is CarFineRequestOTPEvent.NationalCodeEntered -> {
                // The new national code is paired with the mobile number read from the public
                // state flow, not from the lambda's state argument.
                _state.update { state ->
                    state.copy(
                        nationalCode = event.nationalCode,
                        isConfirmButtonEnabled = isConfirmButtonEnabled(
                            nationalCode = event.nationalCode,
                            mobileNumber = this.state.value.mobileNumber
                        )
                    )
                }
            }
            is CarFineRequestOTPEvent.MobileNumberEntered -> {
                // The same recomputation, with the new mobile number and the stored national code.
                _state.update { state ->
                    state.copy(
                        mobileNumber = event.mobileNumber,
                        isConfirmButtonEnabled = isConfirmButtonEnabled(
                            nationalCode = this.state.value.nationalCode,
                            mobileNumber = event.mobileNumber
                        )
                    )
                }
            }
            is CarFineRequestOTPEvent.SubmitClicked -> {
                // Uses the values held at click time; validity is not checked again here.
                requestOTP(state.value.nationalCode, state.value.mobileNumber, plateId)
            }
        }
    }
}
