/*
 * Renders the car-fine OTP request form as a modal bottom sheet and wires it to
 * CarFineOTPViewModel. CarFineRequestOTPContent is stateless: it draws whatever
 * CarFineRequestOTPState it gets and reports each edit or the submit tap to onEvent as a
 * CarFineRequestOTPEvent. CarFineRequestOTPScreen passes in the view model's state and onEvent. It
 * also listens to the view model's one-off event flow, so that a NavigateToEnterOtpScreen event
 * moves on to the OTP entry screen. Closing the sheet pops the navigation back stack.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.R
import com.briritia.app.ui.car_service.car_fine.util.CarFineScreens
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

/**
 * Preview using a default state and a no-op event handler, so it shows the sheet without a view
 * model.
 */
@LightAndDarkPreview
@Composable
fun CarFineOTPPreview() {
    JiringTheme {
        CarFineRequestOTPContent(
            state = CarFineRequestOTPState(),
            onEvent = {},
        )
    }
}

/**
 * Draws the bottom-sheet form from state and reports each edit and the submit tap to onEvent. It
 * holds no form values of its own, so what the fields show is only what the caller feeds back
 * through state. The default sheet state skips the half-expanded position, so the sheet opens
 * fully.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CarFineRequestOTPContent(
    state: CarFineRequestOTPState,
    onEvent: (CarFineRequestOTPEvent) -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismiss: () -> Unit = {},
) {
    // Remembered so the same requester stays attached to the national code field across
    // recompositions.
    val nationalCodeFocusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current

    // Hide the keyboard once the form can be submitted.
    LaunchedEffect(key1 = state.isConfirmButtonEnabled) {
        // The effect runs again each time the flag changes. It hides the keyboard only on a change
        // to true, so disabling the button again leaves the keyboard alone.
        if (state.isConfirmButtonEnabled) keyboard?.hide()
    }

    // Swiping down or tapping outside the sheet calls onDismiss, which the screen uses to pop the
    // back stack.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        sheetState = sheetState,
    ) {
        ElevatedCard(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.elevatedCardColors(
                containerColor = MaterialTheme.colorScheme.background,
                contentColor = MaterialTheme.colorScheme.onBackground,
            ),
            elevation = CardDefaults.elevatedCardElevation(),
        ) {
            // imePadding keeps the fields and button above the soft keyboard while it is open.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp, horizontal = 20.dp)
                    .imePadding(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CustomText(
                    modifier = Modifier.padding(top = 16.dp),
                    text = stringResource(id = R.string.message_replace_car_service_info),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onBackground,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Focus moves on to the national code field in two ways: when NumberTextInput
                // reports the mobile number as valid, and when the IME Next action is pressed.
                NumberTextInput(
                    value = state.mobileNumber,
                    numberType = NumberType.MOBILE_PHONE_NUMBER,
                    imeAction = ImeAction.Next,
                    onValueChange = { onEvent(CarFineRequestOTPEvent.MobileNumberEntered(it)) },
                    onValidationChange = { if (it) nationalCodeFocusRequester.requestFocus() },
                    onDone = {
                        nationalCodeFocusRequester.requestFocus()
                    },
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The focusRequester modifier ties this field to nationalCodeFocusRequester, which
                // is what lets the mobile field hand focus over to it.
                NumberTextInput(
                    modifier = Modifier
                        .focusRequester(nationalCodeFocusRequester),
                    value = state.nationalCode,
                    numberType = NumberType.NATIONAL_CODE,
                    onValueChange = {
                        onEvent(
                            CarFineRequestOTPEvent.NationalCodeEntered(it)
                        )
                    },
                )

                Spacer(modifier = Modifier.height(16.dp))

                CustomText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    text = stringResource(id = R.string.message_national_code_info),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Enabled and loading come straight from state. Whether a tap can submit is
                // therefore decided by whoever builds the state.
                CustomButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    text = stringResource(id = R.string.confirm),
                    enabled = state.isConfirmButtonEnabled,
                    isLoading = state.isLoading,
                    onClick = { onEvent(CarFineRequestOTPEvent.SubmitClicked) },
                    textStyle = MaterialTheme.typography.bodyLarge,
                )

                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

/**
 * Entry point for the navigation graph, with the view model supplied by Hilt.
 */
@Composable
fun CarFineRequestOTPScreen(
    navController: NavController,
    viewModel: CarFineOTPViewModel = hiltViewModel()
) {
    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves. collectLatest cancels the handling of an event if a newer one arrives.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is CarFineOTPViewModel.UiEvent.NavigateToEnterOtpScreen -> {
                    // Passes the request carried by the event as the route argument of the OTP
                    // entry screen.
                    navController.navigate(CarFineScreens.EnterOtpScreen(event.carFineOTPRequest)) {
                        // Removes this request screen from the back stack as well (inclusive), so
                        // pressing back on the OTP entry screen does not reopen the form.
                        this.popUpTo(CarFineScreens.CarFineRequestOTPScreen::class) {
                            inclusive = true
                        }
                    }
                }
            }
        }
    }
    // collectAsStateWithLifecycle stops collecting state while the lifecycle is below STARTED,
    // then resumes with the latest value.
    CarFineRequestOTPContent(
        state = viewModel.state.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onEvent,
        onDismiss = { navController.popBackStack() }
    )
}
