/*
 * Shows a modal bottom sheet that lists the charge types in ChargeType.chargeTypes. Tapping one
 * sends a ChargeTypeSelected event to OfflineServicesViewModel and then pops the navigation back
 * stack. ChargeTypeBottomSheet wires up the NavController and view model. The content composable
 * takes only plain callbacks, so a preview can render it with no-op handlers.
 */
package com.briritia.app.ui.offline_services.select_charge_type

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.offline_services.OfflineServicesEvent
import com.briritia.app.ui.offline_services.OfflineServicesViewModel
import com.briritia.app.ui.theme.JiringTheme

@OptIn(
    ExperimentalMaterial3Api::class
)
@Composable
fun ChargeTypeBottomSheet(
    navController: NavController,
    viewModel: OfflineServicesViewModel,
) {
    // The state is remembered so the sheet's expansion survives recomposition.
    val sheetState = rememberModalBottomSheetState()
    // Dismissing the sheet by swipe or scrim also pops the back stack, so it closes the same way a
    // selection does.
    ModalBottomSheet(
        onDismissRequest = {
            navController.popBackStack()
        },
        sheetState = sheetState,
    ) {
        SelectChargeTypeBottomSheetContent(
            onEvent = viewModel::onEvent,
            onDismiss = {
                navController.popBackStack()
            },
        )
    }
}

@Composable
internal fun SelectChargeTypeBottomSheetContent(
    onEvent: (OfflineServicesEvent) -> Unit,
    onDismiss: () -> Unit = {},
) {
    LazyColumn {
        item {
        }
        // The key adds the index to the resource id, so entries that share a nameId still get
        // distinct keys; id 7 at index 2 gives "7_2".
        itemsIndexed(
            ChargeType.chargeTypes,
            key = { index, item -> "${item.nameId}_$index" }
        ) { _, item ->
            val name = stringResource(id = item.nameId)
            // The event is sent before onDismiss, so the view model gets the choice before the
            // sheet is popped.
            ElevatedCard(
                onClick = {
                    onEvent(OfflineServicesEvent.ChargeTypeSelected(item))
                    onDismiss()
                },
                Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                colors = CardDefaults.elevatedCardColors(
                    containerColor = MaterialTheme.colorScheme.primary
                )
            ) {
                Row(
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A weight of 1f lets the label fill the row's remaining width.
                    CustomText(
                        text = name,
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                    )
                }
            }
        }
    }
}

@LightAndDarkPreview
@Composable
fun OperatorsBottomSheetPreview() {
    JiringTheme {
        // The preview uses a no-op onEvent and the default empty onDismiss, so taps do nothing.
        SelectChargeTypeBottomSheetContent(onEvent = {})
    }
}
