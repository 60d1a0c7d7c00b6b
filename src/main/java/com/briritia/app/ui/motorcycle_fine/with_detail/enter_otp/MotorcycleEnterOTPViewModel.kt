/*
 * Holds the OTP entry screen's state and turns its events into a payment navigation request. The
 * owner mobile, national code and plate id are read from the navigation route when the view model
 * is built. Each typed code updates state and re-derives whether Continue is enabled. On Continue,
 * the current code is combined with those route values and emitted once on eventFlow.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailRequest
import com.briritia.app.data.remote.motorcycle.otp.MotorcycleOTPRequest
import com.briritia.app.ui.motorcycle_fine.util.MotorcycleFineScreens
import com.briritia.app.util.CustomNavType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.reflect.typeOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MotorcycleEnterOTPViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _state = MutableStateFlow(MotorcycleEnterOTPState())
    val state: StateFlow<MotorcycleEnterOTPState> = _state.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()


    /**
     * This is decoded once, at construction. The type map supplies the NavType that lets toRoute
     * rebuild the MotorcycleOTPRequest argument.
     */
    private val motorcycleOTPRequest =
        savedStateHandle.toRoute<MotorcycleFineScreens.EnterOtpScreen>(
            typeMap = mapOf(typeOf<MotorcycleOTPRequest>() to CustomNavType.motorcycleOtpRequestNavType)
        ).motorcycleOTPRequest


    private fun checkOTPIsValid(otp: String): Boolean {
        // For example, "12345" gives false and "123456" gives true.
        return otp.length == 6
    }


    private fun navigateToPayment(motorcycleFineDetailRequest: MotorcycleFineDetailRequest) {
        // emit is a suspend call, so it runs in a coroutine scoped to the view model's lifetime.
        viewModelScope.launch {
            _eventFlow.emit(
                UiEvent.NavigateToPayment(
                    motorcycleFineDetailRequest
                )
            )
        }
    }
    private fun onOtpChanged(otp: String) {
        val isValid = checkOTPIsValid(otp)

        // The stored code and the button flag change in the same atomic update.
        _state.update {
            it.copy(
                isContinueButtonEnabled = isValid,
                otp = otp
            )
        }
    }


    fun onEvent(event: MotorcycleEnterOTPEvent) {
        when (event) {
            is MotorcycleEnterOTPEvent.OnOtpChanged -> onOtpChanged(event.otp)

            MotorcycleEnterOTPEvent.OnContinueClicked -> navigateToPayment(
                MotorcycleFineDetailRequest(
                    otpCode = state.value.otp,
                    ownerMobile = motorcycleOTPRequest.ownerMobile,
                    ownerNationalCode = motorcycleOTPRequest.ownerNationalCode,
                    plateId = motorcycleOTPRequest.plateId,
                )
            )
        }
    }


    sealed class UiEvent {
        data class NavigateToPayment(val motorcycleFineDetailRequest: MotorcycleFineDetailRequest) :
            UiEvent()
    }

}
