package com.briritia.app.ui.charge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.R
import com.briritia.app.ui.charge.util.ChargeScreens
import com.briritia.app.ui.component.operator.NumberInputWithOperators
import com.briritia.app.ui.component.operator.RecentNumbers
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry composable for the Charge screen.
 * Responsible for:
 * 1. Initializing the ViewModel via Hilt
 * 2. Listening to one-off UI events (like navigation) in a LaunchedEffect
 * 3. Passing state down and collecting it in a lifecycle-aware manner
 *
 * @param model The screen-level ViewModel, resolved by Hilt
 * @param navController Used here for navigation to the packages screen
 */
@Composable
fun ChargeScreen(model: ChargeViewModel = hiltViewModel(), navController: NavController) {
    // Keyed on Unit so the collector starts once when the screen enters composition and is not
    // restarted on recomposition, which would re-subscribe to the event flow.
    LaunchedEffect(Unit) {
        // collectLatest cancels handling of an earlier event when a newer one arrives.
        model.eventFlow.collectLatest { event ->
            when (event) {
                // Navigate to the packages screen with the event's operator and phone number
                is ChargeViewModel.UIEvent.NavigateToChargePackages -> {
                    // Operator and phone number travel as fields of the Packages route object
                    // rather than as shared state.
                    navController.navigate(
                        ChargeScreens.Packages(
                            operator = event.operator,
                            phoneNumber = event.phoneNumber
                        )
                    )
                }
            }
        }
    }

    // `collectAsStateWithLifecycle` is lifecycle-aware it stops collecting
    // when the app goes to background, preventing unnecessary recompositions
    val state = model.state.collectAsStateWithLifecycle()

    // `model::onEvent` is the event sink for the content composable.
    ChargeScreenContent(
        state = state.value,
        onEvent = model::onEvent
    )
}

/**
 * Stateless: everything comes from state and leaves through onEvent, so it can render without a
 * ViewModel.
 */
@Composable
fun ChargeScreenContent(state: ChargeState, onEvent: (ChargeEvent) -> Unit) {
    CustomScaffold {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NumberInputWithOperators(
                phoneNumber = state.phoneNumber,
                onPhoneNumberChanged = { onEvent(ChargeEvent.PhoneNumberEntered(it)) },
                operators = state.operators,
                selectedOperator = state.selectedOperator,
                onOperatorSelected = { onEvent(ChargeEvent.OperatorSelected(it)) },
                submitButtonText = stringResource(id = R.string.continue_button),
                onSubmitClicked = { onEvent(ChargeEvent.SubmitButtonClicked) },
                isSubmitEnabled = state.inputValid,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The recent numbers are mapped to RecentPhone again on every recomposition of this
            // block.
            RecentNumbers(
                modifier = Modifier.fillMaxWidth(),
                list = state.operators,
                recentPhones = state.recentNumbers.map { it.toRecentPhone() }
            ) {
                // A tapped recent number goes through the same PhoneNumberEntered event as typed
                // input, so both follow one validation path.
                onEvent(ChargeEvent.PhoneNumberEntered(it))
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun ChargeScreenPreview() {
    JiringTheme {
    }
}
