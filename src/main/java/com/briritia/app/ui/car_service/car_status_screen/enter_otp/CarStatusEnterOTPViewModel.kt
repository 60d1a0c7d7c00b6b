/*
 * Drives the OTP step of a car status inquiry, keeping screen state in a StateFlow and one-off
 * navigation in a SharedFlow. Each OTP edit stores the text and enables Continue only at six
 * characters. On Continue, if saved state holds an inquiry code, the use case runs with that code
 * and the current OTP. Every emitted result sets the loading flag. Success emits a payment
 * navigation event carrying the response, and an error shows its message through the shared
 * snackbar controller.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.car_status.inquiry.CarStatusInquiryRequest
import com.briritia.app.data.remote.car_status.inquiry.response.CarStatusInquiryResponse
import com.briritia.app.domain.use_case.GetCarStatusInquiryUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CarStatusEnterOTPViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCarStatusInquiryUseCase: GetCarStatusInquiryUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow(CarStatusEnterOTPState())
    val state = _state.asStateFlow()

    /**
     * With no replay or buffer, an emit while no collector is active is dropped, so the screen
     * must be collecting to receive navigation.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Read once at construction under the key "inquiryCode". When it is absent, Continue clicks do
     * nothing.
     */
    private val inquiryCode = savedStateHandle.get<String>("inquiryCode")

    private fun checkOTPIsValid(otp: String): Boolean {
        // Only the length is checked, so "12345" disables Continue while "123456" or "abcdef"
        // enables it.
        return otp.length == 6
    }

    private fun getCarStatusInquiry(inquiryCode: String) {
        // The entered code verifies the inquiry started by the paid OTP request.
        getCarStatusInquiryUseCase(CarStatusInquiryRequest(inquiryCode, state.value.otp))
            .onEach { result ->
                _state.update { it.copy(isLoading = result.state == ResourceState.LOADING) }
                when (result.state) {
                    // A success with a null result emits no navigation.
                    ResourceState.SUCCESS -> result.result?.let { navigateToPayment(it) }
                    ResourceState.ERROR -> viewModelScope.launch {
                        SnackbarController.sendEvent(SnackbarEvent(UiText.DynamicString(result.message)))
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    private fun navigateToPayment(carStatusResponse: CarStatusInquiryResponse) {
        viewModelScope.launch {
            _eventFlow.emit(
                UiEvent.NavigateToPayment(carStatusResponse)
            )
        }
    }

    private fun onOtpChanged(otp: String) {
        _state.update {
            it.copy(
                otp = otp,
                isContinueButtonEnabled = checkOTPIsValid(otp)
            )
        }
    }

    fun onEvent(event: CarStatusEnterOTPEvent) {
        when (event) {
            CarStatusEnterOTPEvent.OnContinueClicked -> {
                inquiryCode?.let {
                    getCarStatusInquiry(it)
                }
            }

            is CarStatusEnterOTPEvent.OnOtpChanged -> {
                onOtpChanged(event.otp)
            }
        }
    }

    sealed class UiEvent {
        data class NavigateToPayment(val carStatusResponse: CarStatusInquiryResponse) : UiEvent()
    }
}
