/*
 * Runs the OTP entry step of energy management. It holds the typed code and a loading flag in a
 * state flow. On confirm, it sends the code with the route's request id to the verify use case.
 * Each result toggles loading, shows a snackbar on error, or emits a one-off navigation event to
 * the dashboard. The screen feeds input through onEvent and must collect both state and eventFlow.
 */
package com.briritia.app.ui.energy_management.otp.enter_otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.briritia.app.data.remote.ResourceState
import com.briritia.app.data.remote.energy_management.request.VerifyUserOtpRequestDto
import com.briritia.app.domain.use_case.energy_management.VerifyEnergyManagementOtpUseCase
import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.ui.energy_management.dashboard.EnergyDashboardInfo
import com.briritia.app.ui.energy_management.util.EnergyManagementScreens
import com.briritia.app.util.UiText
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
class EnergyManagementOtpViewModel @Inject constructor(
    private val verifyEnergyManagementOtpUseCase: VerifyEnergyManagementOtpUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _state = MutableStateFlow(EnergyManagementOtpState())
    val state = _state.asStateFlow()

    /**
     * A Channel built with no capacity is a rendezvous channel, so send suspends until the screen
     * receives, and receiveAsFlow hands each event to a single collector.
     */
    private val _eventFlow = Channel<UIEvent>()
    val eventFlow = _eventFlow.receiveAsFlow()

    /**
     * Both values come from decoding the EnterOtp route arguments stored in the SavedStateHandle.
     */
    private val requestId = savedStateHandle.toRoute<EnergyManagementScreens.EnterOtp>().requestId
    private val phoneNumber = savedStateHandle.toRoute<EnergyManagementScreens.EnterOtp>().phoneNumber

    /**
     * Stays active for as long as the use-case flow is being collected, which is what the guard in
     * confirmOtp checks.
     */
    private var verifyJob: Job? = null

    private fun confirmOtp() {
        if (verifyJob?.isActive == true) return
        val verifyUserOtpRequestDto = VerifyUserOtpRequestDto(
            otp = state.value.otp,
            requestId = requestId
        )

        // Each call starts its own collection in viewModelScope, unless one is still running. That
        // collection is cancelled when the ViewModel is cleared.
        verifyJob = verifyEnergyManagementOtpUseCase.invoke(verifyUserOtpRequestDto)
            .onEach { result ->
                when (result.state) {
                    ResourceState.SUCCESS -> {
                        _state.update { it.copy(loading = false) }
                        // The dashboard gets the id from the verification result, not the route's
                        // requestId. Because send suspends until the screen collects, the verify
                        // job stays active meanwhile, so further confirms are ignored.
                        _eventFlow.send(
                            UIEvent.NavigateToDashboard(
                                EnergyDashboardInfo(
                                    phoneNumber = phoneNumber,
                                    requestId = result.result
                                )
                            )
                        )
                    }

                    ResourceState.ERROR -> {
                        _state.update { it.copy(loading = false) }
                        showSnackbar(result.message)
                    }

                    ResourceState.LOADING -> {
                        _state.update { it.copy(loading = true) }
                    }

                    // A result with no state leaves loading as it was.
                    null -> {}
                }
            }.launchIn(viewModelScope)
    }

    private fun showSnackbar(message: String) {
        // Launched separately so that delivering the snackbar never suspends the verification
        // collection.
        viewModelScope.launch {
            SnackbarController.sendEvent(
                event = SnackbarEvent(
                    message = UiText.DynamicString(value = message)
                )
            )
        }
    }

    /**
     * isOtpValid only reflects a non-empty code, and confirmOtp does not read it, so it sends
     * whatever otp currently holds.
     */
    fun onEvent(event: EnergyManagementOtpEvent) {
        when (event) {
            EnergyManagementOtpEvent.ConfirmOtpClicked -> confirmOtp()
            is EnergyManagementOtpEvent.OtpChanged -> _state.update { it.copy(otp = event.otp, isOtpValid = event.otp.isNotEmpty()) }
        }
    }

    sealed interface UIEvent {
        data class NavigateToDashboard(val dashboardInfo: EnergyDashboardInfo) : UIEvent
    }
}
