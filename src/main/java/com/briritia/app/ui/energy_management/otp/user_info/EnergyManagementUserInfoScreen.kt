/*
 * Gathers a national code, mobile number and name, then moves on to OTP entry. State flows one
 * way: the view model's state is read as Compose state and passed down to a stateless content
 * composable. Every edit, validation result and the confirm click goes back up as an
 * EnergyManagementUserInfoEvent through onUserInfoEvent. Navigation is driven separately by
 * one-shot UI events from the view model's event flow, where a NavigateToOtp event carries the
 * phone number and request id to the EnterOtp destination.
 */
package com.briritia.app.ui.energy_management.otp.user_info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.R
import com.briritia.app.ui.component.CustomTextInput
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.energy_management.util.EnergyManagementScreens
import kotlinx.coroutines.flow.collectLatest

@Composable
fun EnergyManagementUserInfoScreen(
    model: EnergyManagementUserInfoViewModel = hiltViewModel(),
    navController: NavController,
) {
    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on recomposition; collectLatest cancels an unfinished handler if a newer event
    // arrives.
    LaunchedEffect(key1 = Unit) {
        model.event.collectLatest {
            when (it) {
                is EnergyManagementUserInfoViewModel.UIEvent.NavigateToOtp -> {
                    navController.navigate(
                        EnergyManagementScreens.EnterOtp(
                            phoneNumber = it.phoneNumber,
                            requestId = it.requestId
                        )
                    )
                }
            }
        }
    }

    // Collection pauses while the lifecycle is below STARTED, so the screen picks up the latest
    // state only when it is visible again.
    val state by model.state.collectAsStateWithLifecycle()

    UserInfoContent(
        state = state,
        onEvent = model::onUserInfoEvent
    )
}

/**
 * Holds no state of its own; each change is reported through onEvent and appears only after it
 * comes back in state.
 */
@Composable
private fun UserInfoContent(
    state: EnergyManagementUserInfoState,
    onEvent: (EnergyManagementUserInfoEvent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Validity is sent as its own event, apart from the value, so the two can be tracked
        // separately.
        NumberTextInput(
            value = state.nationalCode,
            onValueChange = { onEvent(EnergyManagementUserInfoEvent.NationalCodeEntered(it)) },
            onValidationChange = { onEvent(EnergyManagementUserInfoEvent.OnNationalCodeValidation(it)) },
            numberType = NumberType.NATIONAL_CODE,
        )
        Spacer(modifier = Modifier.height(12.dp))
        NumberTextInput(
            value = state.phoneNumber,
            onValueChange = { onEvent(EnergyManagementUserInfoEvent.PhoneNumberEntered(it)) },
            onValidationChange = { onEvent(EnergyManagementUserInfoEvent.OnPhoneNumberValidation(it)) },
            numberType = NumberType.MOBILE_PHONE_NUMBER,
        )
        Spacer(modifier = Modifier.height(12.dp))
        CustomTextInput(
            value = state.name,
            onValueChange = { onEvent(EnergyManagementUserInfoEvent.NameEntered(it)) },
            isError = false,
            labelText = stringResource(id = R.string.name),
            supportingText = ""
        )
        Spacer(modifier = Modifier.height(12.dp))
        CustomButton(
            text = stringResource(id = R.string.confirm),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onEvent(EnergyManagementUserInfoEvent.ConfirmButtonClicked) },
            isLoading = state.loading
        )
    }
}
