/*
 * Backs the screen where a car-fine OTP is typed: it takes owner and plate data from the
 * navigation route, keeps the typed code in a state flow, and turns a continue click into a
 * one-off navigation event. Input arrives only through onEvent; OnOtpChanged stores the code and
 * its validity, and OnContinueClicked later reads that stored code to build the payment request.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailRequest
import com.briritia.app.data.remote.car_fine.otp.CarFineOTPRequest
import com.briritia.app.ui.car_service.car_fine.util.CarFineScreens
import com.briritia.app.util.CustomNavType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CarFineEnterOTPViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    ViewModel() {

    private val _state = MutableStateFlow(CarFineEnterOTPState())
    val state = _state.asStateFlow()

    /**
     * With no replay or buffer, emit waits for current collectors, and an event sent while none
     * are collecting is dropped.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Decoded once at construction; the typeMap supplies the NavType that toRoute needs for the
     * custom CarFineOTPRequest argument.
     */
    private val carFineOTPRequest =
        savedStateHandle.toRoute<CarFineScreens.EnterOtpScreen>(
            typeMap = mapOf(
                typeOf<CarFineOTPRequest>() to CustomNavType.carFineOtpRequestNavType
            )
        ).carFineOTPRequest

    private fun checkOTPIsValid(otp: String): Boolean {
        // Counts characters only, so "12345" gives false and "abcdef" gives true.
        return otp.length == 6
    }

    private fun navigateToPayment(carFineDetailRequest: CarFineDetailRequest) {
        viewModelScope.launch {
            _eventFlow.emit(
                UiEvent.NavigateToPayment(carFineDetailRequest)
            )
        }
    }

    private fun onOtpChanged(otp: String) {
        _state.update {
            // The flag is set in the same update as otp, so the two never disagree in state.
            it.copy(otp = otp, isContinueButtonEnabled = checkOTPIsValid(otp))
        }
    }

    fun onEvent(event: CarFineEnterOTPEvent) {
        when (event) {
            is CarFineEnterOTPEvent.OnOtpChanged -> onOtpChanged(event.otp)
            CarFineEnterOTPEvent.OnContinueClicked -> {
                // Combines the code from current state with the route's owner mobile, national
                // code and plate id.
                navigateToPayment(
                    CarFineDetailRequest(
                        otpCode = state.value.otp, ownerMobile =
                            carFineOTPRequest.ownerMobile, ownerNationalCode = carFineOTPRequest.ownerNationalCode,
                        plateId = carFineOTPRequest.plateId
                    )
                )
            }
        }
    }

    sealed class UiEvent {
        data class NavigateToPayment(val carFineDetailRequest: CarFineDetailRequest) : UiEvent()
    }

}
