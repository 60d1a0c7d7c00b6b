/*
 * Drives the energy-management user-info form: UI events passed to onUserInfoEvent are folded into
 * an immutable state exposed as a StateFlow, and the confirm event sends the entered national code
 * and mobile number to the OTP request use case. The use case's flow of resources is mapped back
 * into the loading flag, a snackbar on error, or a one-shot navigation event carrying the phone
 * number and returned request id. Navigation goes through a channel rather than state so it is not
 * replayed.
 */
package com.briritia.app.ui.energy_management.otp.user_info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.energy_management.request.RegisterUserOtpRequestDto
import com.briritia.app.domain.use_case.energy_management.RequestEnergyManagementOtpUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EnergyManagementUserInfoViewModel @Inject constructor(
    private val requestEnergyManagementOtpUseCase: RequestEnergyManagementOtpUseCase
) : ViewModel() {

    /**
     * Only this class writes the state; each change uses update with copy, so untouched fields
     * keep their values.
     */
    private val _state = MutableStateFlow(EnergyManagementUserInfoState())
    val state = _state.asStateFlow()

    sealed interface UIEvent {
        data class NavigateToOtp(val phoneNumber: String, val requestId: String?) : UIEvent
    }

    /**
     * A rendezvous channel: send suspends until a collector of event takes it, and receiveAsFlow
     * gives each event to just one collector.
     */
    private val _event = Channel<UIEvent>()
    val event = _event.receiveAsFlow()

    /**
     * Launches its own coroutine so non-suspending code can call it.
     */
    private fun showSnackbar(message: String) {
        viewModelScope.launch {
            SnackbarController.sendEvent(
                SnackbarEvent(message = UiText.DynamicString(message))
            )
        }
    }

    /**
     * Validation results arrive already decided by the caller; this method only stores them and
     * the raw field text.
     */
    fun onUserInfoEvent(event: EnergyManagementUserInfoEvent) {
        when (event) {
            is EnergyManagementUserInfoEvent.OnNationalCodeValidation -> {
                _state.update {
                    it.copy(isNationalCodeValid = event.validated)
                }
            }

            is EnergyManagementUserInfoEvent.OnPhoneNumberValidation -> {
                _state.update {
                    it.copy(isPhoneNumberValid = event.validated)
                }
            }

            is EnergyManagementUserInfoEvent.NationalCodeEntered -> {
                _state.update {
                    it.copy(nationalCode = event.nationalCode)
                }
            }

            is EnergyManagementUserInfoEvent.PhoneNumberEntered -> {
                _state.update {
                    it.copy(phoneNumber = event.phoneNumber)
                }
            }

            is EnergyManagementUserInfoEvent.NameEntered ->
                _state.update {
                    it.copy(name = event.name)
                }

            EnergyManagementUserInfoEvent.ConfirmButtonClicked -> {
                submitUserInfo()
            }
        }
    }

    /**
     * with(state.value) takes a snapshot at click time, so the code and number sent, and the phone
     * number in NavigateToOtp, stay those submitted even if fields change mid-request; each call
     * starts a separate collection in viewModelScope.
     */
    private fun submitUserInfo() {
        with(state.value) {
            requestEnergyManagementOtpUseCase(
                RegisterUserOtpRequestDto(
                    nationalCode = nationalCode, mobile = phoneNumber
                )
            ).onEach { resource ->
                resource.state?.let { state ->
                    when (state) {
                        // Resources with a null state are skipped; on success loading is cleared
                        // before send, which may suspend until the screen collects.
                        ResourceState.SUCCESS -> {
                            _state.update { it.copy(loading = false) }
                            _event.send(
                                UIEvent.NavigateToOtp(
                                    phoneNumber = this@with.phoneNumber,
                                    requestId = resource.result
                                )
                            )
                        }

                        ResourceState.ERROR -> {
                            _state.update { it.copy(loading = false) }
                            showSnackbar(resource.message)
                        }

                        // Sets the flag that only SUCCESS or ERROR clear again.
                        ResourceState.LOADING -> {
                            _state.update { it.copy(loading = true) }
                        }
                    }
                }
            }.launchIn(viewModelScope)

        }
    }
}
