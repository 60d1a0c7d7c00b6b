/*
 * Shows a modal bottom sheet that lists the prices of the charge type selected in the
 * offline-services state and sends the chosen price back to the view model. The outer composable
 * connects the sheet to navigation and collects the view model's state with lifecycle awareness.
 * The inner content only reads that state and emits events. Tapping a price sends
 * ChargePriceSelected and then pops the back stack, while dismissing the sheet pops it without
 * sending any event.
 */
package com.briritia.app.ui.offline_services.select_charge_price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.offline_services.OfflineServicesEvent
import com.briritia.app.ui.offline_services.OfflineServicesState
import com.briritia.app.ui.offline_services.OfflineServicesViewModel
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter

@Composable
fun ChargeTypePriceBottomSheet(navController: NavController, viewModel: OfflineServicesViewModel) {
    // With skipPartiallyExpanded false, the sheet may rest half-open before it is dragged to full
    // height.
    val sheetState =
        androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = false)


    // A swipe or scrim tap closes the sheet through the same popBackStack as a selection, but no
    // price event is sent.
    ModalBottomSheet(
        onDismissRequest = {
            navController.popBackStack()
        },
        sheetState = sheetState,

        ) {
        // State is collected here and passed down as a plain value, so the content composable
        // recomposes on each new state without holding the view model.
        SelectChargeTypePriceBottomSheetContent(
            onEvent = viewModel::onEvent,
            onDismiss = { navController.popBackStack() },
            state = viewModel.state.collectAsStateWithLifecycle().value
        )
    }
}

@LightAndDarkPreview
@Composable
internal fun OperatorsBottomSheetPreview() {
    JiringTheme {
    }
}

/**
 * onDismiss defaults to a no-op, so a caller that passes nothing only gets the event on selection.
 */
@Composable
internal fun SelectChargeTypePriceBottomSheetContent(
    onEvent: (OfflineServicesEvent) -> Unit,
    onDismiss: () -> Unit = {},
    state: OfflineServicesState,
) {
    LazyColumn() {
        // The title is a list item rather than a fixed header, so it scrolls away with the prices.
        item {
            CustomText(
                text = stringResource(R.string.charge_price),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, bottom = 8.dp),
                style = MaterialTheme.typography.titleMedium
            )
        }
        // With no selected charge type, only the title shows. Keys join ussdCode and index, for
        // example code 123 at index 2 gives "123_2", so repeated codes still yield distinct keys.
        state.selectedChargeType?.let { chargeType ->
            itemsIndexed(
                chargeType.chargeTypePrices,
                key = { index, item -> item.ussdCode.toString() + "_" + index }) { index, item ->
                ElevatedCard(
                    onClick = {
                        onEvent(OfflineServicesEvent.ChargePriceSelected(item))
                        onDismiss()
                    },
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    colors = CardDefaults.elevatedCardColors(
                        containerColor = MaterialTheme.colorScheme.primary
                    )
                ) {
                    Row(
                        modifier = Modifier
                            .padding(8.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The price is formatted from its string form and the toman unit is
                        // appended. weight(1f) lets the text fill the row's width.
                        CustomText(
                            text = "${
                                CurrencyFormatter.format(
                                    item.price.toString(),
                                )
                            } ${stringResource(R.string.toman)}",
                            modifier = Modifier
                                .weight(1f),
                            color = Color.White,
                        )
                    }
                }
            }
        }

    }

}
