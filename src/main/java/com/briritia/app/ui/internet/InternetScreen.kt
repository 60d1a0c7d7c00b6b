/*
 * Renders the internet top-up input screen: a phone number field with operator and SIM type
 * choices, and a list of recent numbers below it. InternetScreen gets its view model from Hilt,
 * collects its state with lifecycle awareness and passes every user action to model.onEvent as an
 * InternetEvent. InternetContent holds no state of its own, so the preview can drive it with a
 * default InternetState. Navigation events from the view model's eventFlow become a move to the
 * packages route carrying operator, phone number and SIM type.
 */
package com.briritia.app.ui.internet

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
import com.briritia.app.ui.component.operator.NumberInputWithOperators
import com.briritia.app.ui.component.operator.RecentNumbers
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.ui.internet.util.InternetScreens
import kotlinx.coroutines.flow.collectLatest

@Composable
fun InternetContent(
    state: InternetState,
    onEvent: (InternetEvent) -> Unit,
) {
    CustomScaffold {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Submit is enabled only while state.inputValid is true, and SubmitButtonClicked
            // carries no data, so the view model has to submit from the values in its own state.
            NumberInputWithOperators(
                phoneNumber = state.phoneNumber,
                onPhoneNumberChanged = { onEvent(InternetEvent.PhoneNumberEntered(it)) },
                operators = state.operators,
                selectedOperator = state.selectedOperator,
                onOperatorSelected = { onEvent(InternetEvent.OperatorSelected(it)) },
                showSimCardTypeSelection = true,
                selectedSimCardType = state.selectedSimCardType,
                onSimCardTypeSelected = { onEvent(InternetEvent.SimCardTypeSelected(it)) },
                submitButtonText = stringResource(R.string.internet),
                onSubmitClicked = { onEvent(InternetEvent.SubmitButtonClicked) },
                isSubmitEnabled = state.inputValid,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // This mapping runs again on every recomposition.
            val recentPhones = state.recentNumbers.map { it.toRecentPhone() }

            // Tapping a recent number sends the same PhoneNumberEntered event as typing, so both
            // take one path through the view model.
            RecentNumbers(
                recentPhones = recentPhones,
                list = state.operators,
                modifier = Modifier.fillMaxWidth(),
                onRecentNumberClicked = { onEvent(InternetEvent.PhoneNumberEntered(it)) },
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun InternetPreview() {
    JiringTheme {
        InternetContent(state = InternetState(), onEvent = {})
    }
}

@Composable
fun InternetScreen(
    model: InternetViewModel = hiltViewModel(),
    navController: NavController
) {
    // The Unit key starts the collector once when the screen enters composition, and recomposition
    // does not restart it. collectLatest cancels the previous event's handling if a newer event
    // arrives.
    LaunchedEffect(key1 = Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is InternetViewModel.UIEvent.NavigateToInternetPackages -> {
                    navController.navigate(
                        route = InternetScreens.Packages(
                            operator = event.operator,
                            phoneNumber = event.phoneNumber,
                            simType = event.simCardType
                        )
                    )

                }
            }
        }
    }
    // Reading .value here makes the screen recompose on each new state.
    InternetContent(
        state = model.state.collectAsStateWithLifecycle().value,
        onEvent = model::onEvent,
    )
}
