/*
 * Renders a form for a mobile number and a name, plus a list of recent numbers, and turns every
 * user action into an EnterPhoneNumberEvent passed to one callback. EnterPhoneNumberScreen
 * connects that stateless content to a Hilt-provided view model. It observes the model's state
 * flow with lifecycle awareness and hands model::onEvent over as the callback. The model replies
 * through a separate one-shot event flow. When that flow emits NavigateToHamrahiPackages, the
 * screen navigates with the name and number from the latest collected state.
 */
package com.briritia.app.ui.hamrahi_packages.enter_phone_number

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.CustomTextInput
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.hamrahi_packages.enter_phone_number.component.RecentPhoneItem
import com.briritia.app.ui.hamrahi_packages.utli.HamrahiPackagesScreens
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

/**
 * Takes everything from the state and callback alone, which is why the preview can show it with a
 * default state and a callback that does nothing.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EnterPhoneNumberContent(
    state: EnterPhoneNumberState,
    onEvent: (EnterPhoneNumberEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Text changes, validity and a picked contact each reach the model as their own event;
        // this composable never checks the number itself.
        NumberTextInput(
            value = state.phoneNumber,
            onValueChange = { onEvent(EnterPhoneNumberEvent.PhoneNumberEntered(it)) },
            numberType = NumberType.MOBILE_PHONE_NUMBER,
            onValidationChange = { isValid ->
                onEvent(EnterPhoneNumberEvent.PhoneNumberValidated(isValid))
            },
            onContactSelected = { contact ->
                onEvent(EnterPhoneNumberEvent.ContactSelected(contact))
            }
        )
        Spacer(modifier = Modifier.height(12.dp))

        // isError is fixed to false, so the name field never shows an error, and the same resource
        // serves as both label and supporting text.
        CustomTextInput(
            value = state.name,
            onValueChange = {
                onEvent(EnterPhoneNumberEvent.NameEntered(it))
            },
            isError = false,
            labelText = stringResource(R.string.name),
            supportingText = stringResource(R.string.name),
        )
        Spacer(modifier = Modifier.height(12.dp))

        // The warning appears only once something is typed, so an empty field shows no error;
        // whether the number counts as MCI is decided by state.isMci().
        if (state.phoneNumber.isNotEmpty() && !state.isMci())
            CustomText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                text = stringResource(R.string.only_supports_mci),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )

        // A click only sends ConfirmButtonClicked; navigation follows later, when the model emits
        // its UI event.
        CustomButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.confirm),
            enabled = state.confirmButtonEnabled,
            onClick = {
                onEvent(EnterPhoneNumberEvent.ConfirmButtonClicked)
            }
        )

        ///////////////// LAST RECENTS
        if (state.recentPhones.isNotEmpty()) {
            LazyColumn(modifier = Modifier.padding(4.dp)) {
                item {
                }
                // Keys join index and number, so the same number at positions 0 and 3 gets the
                // keys "0_<number>_" and "3_<number>_" and never collides, but an entry that moves
                // gets a new key.
                itemsIndexed(
                    items = state.recentPhones,
                    key = { index, item -> "${index}_${item.number}_" }
                ) { index, item ->
                    RecentPhoneItem(
                        modifier = Modifier.padding(vertical = 4.dp),
                        onClick = {
                            onEvent(EnterPhoneNumberEvent.RecentPhoneClicked(item))
                        },
                        item = item
                    )
                }
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun EnterPhoneNumberPreview() = JiringTheme {
    EnterPhoneNumberContent(
        state = EnterPhoneNumberState(),
        onEvent = {}
    )
}


@Composable
fun EnterPhoneNumberScreen(
    navController: NavController,
    model: EnterPhoneNumberViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val state by model.state.collectAsStateWithLifecycle()

    // Keyed on Unit, the collector starts once when the screen enters composition and is not
    // restarted on recomposition; collectLatest cancels handling of an earlier event when a newer
    // one arrives.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                EnterPhoneNumberViewModel.UIEvent.NavigateToHamrahiPackages -> {
                    // state is read through the delegate when the event is handled, so the route
                    // gets the current name and number rather than the ones from when the effect
                    // started.
                    navController.navigate(HamrahiPackagesScreens.HamrahiPackagesList(state.name, state.phoneNumber))
                }
            }
        }
    }

    // Passing the method reference sends every event straight to the view model with no filtering
    // here.
    EnterPhoneNumberContent(
        state = state,
        onEvent = model::onEvent
    )
}
