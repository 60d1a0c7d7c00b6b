/*
 * Builds the mobile bill screen in Compose, where the user enters a phone number and name, picks
 * an operator and can refill the inputs from recent bills. The stateless content only reads
 * MobileBillState and reports every user action as a MobileBillsEvent through one callback. The
 * screen ties this to a Hilt view model: it renders the model's state and forwards its one-time
 * navigation events to the caller.
 */
package com.briritia.app.ui.bill.mobile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.data.remote.bill.request.BillInquiryRequest
import com.briritia.app.ui.bill.mobile.component.RecentMobileBills
import com.briritia.app.ui.component.operator.NumberInputWithOperators
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

/**
 * Holds no local state, so typed values appear only after the event handler updates the state and
 * this recomposes.
 */
@Composable
fun MobileBillContent(
    state: MobileBillState,
    onEvent: (MobileBillsEvent) -> Unit
) {
    CustomScaffold {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Submit is enabled only while state.inputValid is true, and the name field is always
            // shown here.
            NumberInputWithOperators(
                phoneNumber = state.phoneNumber,
                onPhoneNumberChanged = { onEvent(MobileBillsEvent.PhoneNumberEntered(it))},
                operators = state.operators,
                selectedOperator = state.selectedOperator,
                onOperatorSelected = { onEvent(MobileBillsEvent.OperatorSelected(it)) },
                submitButtonText = stringResource(R.string.mobile_number),
                onSubmitClicked = { onEvent(MobileBillsEvent.SubmitButtonClicked) },
                isSubmitEnabled = state.inputValid,
                showNameInput = true,
                name = state.name,
                onNameChanged = { onEvent(MobileBillsEvent.NameChanged(it))}
            )
            Spacer(modifier = Modifier.height(8.dp))
            // A tapped recent bill sends NameChanged before PhoneNumberEntered; a null name or
            // billId sends nothing, so that input keeps its current value.
            RecentMobileBills(
                recentBills = state.recentBills,
                onItemClick = { item ->
                    item.name?.let {onEvent(MobileBillsEvent.NameChanged(it)) }
                    item.billId?. let { onEvent(MobileBillsEvent.PhoneNumberEntered(it)) }
                },
                operators = state.operators
            )
        }
    }
}

@Composable
fun MobileBillScreen(
    model: MobileBillViewModel = hiltViewModel(),
    navigateToBillDetail: (BillInquiryRequest) -> Unit,
) {
    // Keying on Unit starts the collector once when the screen enters composition and keeps it
    // through recompositions; collectLatest cancels handling of an earlier event when a newer one
    // arrives.
    LaunchedEffect(Unit) {
        model.eventFlow
            .collectLatest { event ->
                when (event) {
                    is MobileBillViewModel.UIEvent.NavigateToBillDetail -> {
                        navigateToBillDetail(event.billInquiryRequest)
                    }
                }
            }
    }
    // Collection pauses while the lifecycle is below STARTED, so the screen reads only the latest
    // state after resuming.
    val state by model.state.collectAsStateWithLifecycle()
    MobileBillContent(
        state = state,
        onEvent = model::onEvent
    )
}

@PreviewLightDark
@Composable
private fun MobileBillScreenPreview() {
    JiringTheme {
    }
}
