/*
 * Shows the motorcycle-fine OTP request as a modal bottom sheet. The screen composable collects
 * the view model's state and passes it to the content. The content sends each keystroke and the
 * confirm tap back as a MotorcycleRequestOTPEvent. When the view model emits
 * NavigateToEnterOtpScreen, the screen navigates to code entry. A shared FocusRequester moves
 * focus from the mobile field to the national code field, the keyboard hides once state enables
 * confirm, and dismissing the sheet pops the back stack.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.briritia.app.ui.motorcycle_fine.with_detail.request_otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.motorcycle_fine.util.MotorcycleFineScreens

/**
 * Sheet asking for the owner's mobile number and national code. A valid mobile number moves the
 * focus to the national code field; confirm is enabled from state only.
 */
@Composable
internal fun MotorcycleRequestOTPContent(
    state: MotorcycleRequestOTPState,
    onEvent: (MotorcycleRequestOTPEvent) -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismiss: () -> Unit = {},
) {
    // Remembered, so the same requester survives recomposition. It is attached to the national
    // code field below, and the mobile field's callbacks request focus through it.
    val nationalCodeFocusRequester = remember { FocusRequester() }
    // This can be null when no keyboard controller is available, hence the safe call below.
    val keyboard = LocalSoftwareKeyboardController.current

    // Hide the keyboard once the form can be submitted.
    LaunchedEffect(state.isConfirmButtonEnabled) {
        // Keyed on the flag, the effect reruns only when the flag changes. When it turns false
        // nothing happens, so the keyboard is not reopened.
        if (state.isConfirmButtonEnabled) keyboard?.hide()
    }

    // Dismissal through back, a swipe down or a tap outside calls onDismiss. The default sheet
    // state skips the half-expanded position.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        sheetState = sheetState,
    ) {
        // imePadding lifts the fields and button above the soft keyboard while it is open.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp, horizontal = 20.dp)
                .imePadding(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CustomText(
                text = stringResource(R.string.message_replace_car_service_info),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onBackground,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Each edit is sent as MobileNumberEntered and the shown value comes back through
            // state.mobileNumber. Focus jumps to the national code field either when the number
            // becomes valid or when Next is pressed.
            NumberTextInput(
                value = state.mobileNumber,
                onValueChange = { onEvent(MotorcycleRequestOTPEvent.MobileNumberEntered(it)) },
                numberType = NumberType.MOBILE_PHONE_NUMBER,
                onValidationChange = { if (it) nationalCodeFocusRequester.requestFocus() },
                imeAction = ImeAction.Next,
                onDone = { nationalCodeFocusRequester.requestFocus() },
            )

            Spacer(modifier = Modifier.height(8.dp))

            // This field owns nationalCodeFocusRequester, the target of both focus jumps from the
            // mobile field.
            NumberTextInput(
                value = state.nationalCode,
                onValueChange = { onEvent(MotorcycleRequestOTPEvent.NationalCodeEntered(it)) },
                numberType = NumberType.NATIONAL_CODE,
                focusRequester = nationalCodeFocusRequester,
            )

            Spacer(modifier = Modifier.height(16.dp))

            CustomText(
                text = stringResource(R.string.message_national_code_info),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Both enabled and loading come straight from state. A tap only sends SubmitClicked,
            // and no input check happens here.
            CustomButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                text = stringResource(R.string.confirm),
                enabled = state.isConfirmButtonEnabled,
                isLoading = state.isLoading,
                onClick = { onEvent(MotorcycleRequestOTPEvent.SubmitClicked) },
            )

            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * Once the OTP is sent, opens the code-entry screen and drops this sheet from the back stack, so
 * going back from the code entry skips it.
 */
@Composable
fun MotorcycleRequestOTPScreen(
    navController: NavController,
    viewModel: MotorcycleRequestOTPViewModel = hiltViewModel(),
) {
    // Keyed on Unit, the collector starts when the screen enters composition and stops when it
    // leaves. Because it uses collect, events are handled one at a time in order, and a new event
    // does not cancel one already being handled.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is MotorcycleRequestOTPViewModel.UiEvent.NavigateToEnterOtpScreen -> {
                    // The OTP request travels as the route argument. popUpTo with inclusive
                    // removes RequestOtpScreen itself along with anything above it, so going back
                    // from code entry lands on whatever was below this sheet.
                    navController.navigate(MotorcycleFineScreens.EnterOtpScreen(event.motorcycleOTPRequest)) {
                        popUpTo(MotorcycleFineScreens.RequestOtpScreen::class) { inclusive = true }
                    }
                }
            }
        }
    }
    // Closing the sheet pops its destination from the back stack rather than only hiding the
    // sheet.
    MotorcycleRequestOTPContent(
        state = viewModel.state.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onEvent,
        onDismiss = { navController.popBackStack() },
    )
}
