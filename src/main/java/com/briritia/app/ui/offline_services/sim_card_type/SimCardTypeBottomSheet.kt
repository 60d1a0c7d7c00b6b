/*
 * Shows a modal bottom sheet from which the user picks a SIM card type and reports that choice to
 * the offline services view model. The entry composable owns the sheet state and navigation, while
 * the internal content composable only receives callbacks, so it can be previewed with no-op
 * lambdas. Choosing an option sends a SimCardTypeSelected event and then closes the sheet.
 */
package com.briritia.app.ui.offline_services.sim_card_type

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.briritia.app.R
import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.offline_services.OfflineServicesEvent
import com.briritia.app.ui.offline_services.OfflineServicesViewModel
import com.briritia.app.ui.theme.JiringTheme

/**
 * Navigation-facing wrapper: both the sheet's own dismiss request and a completed selection call
 * popBackStack on the same controller, so the sheet must be shown as its own back-stack
 * destination for closing to work.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimCardTypeBottomSheet(
    navController: NavController,
    viewModel: OfflineServicesViewModel,
) {
    // Remembered across recompositions so that dragging or expanding the sheet keeps its position.
    val state = rememberModalBottomSheetState()
    ModalBottomSheet(
        onDismissRequest = { navController.popBackStack() },
        sheetState = state
    ) {
        // The view model's onEvent is passed as a method reference, so the content never holds the
        // view model itself.
        SelectSimCardTypeBottomSheetContent(
            onEvent = viewModel::onEvent,
            onDismiss = { navController.popBackStack() }
        )
    }
}


/**
 * Builds a bottom sheet content that allows the user to choose
 * between the available types of SIM cards.
 *
 * @param onEvent callback that dispatches user selection events.
 * @param onDismiss callback to close the bottom sheet.
 */
@Composable
internal fun SelectSimCardTypeBottomSheetContent(
    onEvent: (OfflineServicesEvent) -> Unit,
    onDismiss: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // --- Description ---
        CustomText(
            text = stringResource(R.string.sim_card_type_description),
            modifier = Modifier.padding(horizontal = 6.dp),
            style = MaterialTheme.typography.bodyLarge
        )

        Spacer(Modifier.height(8.dp))

        // --- Options ---
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {
            // One button per enum constant, in declaration order; weight(1f) splits the row
            // equally, so with two constants each button takes half the width, minus its 4dp side
            // padding. The event is sent before onDismiss so the selection reaches the view model
            // before the sheet leaves the back stack.
            SimCardType.entries.forEach { simCardType ->
                CustomButton(
                    text = stringResource(simCardType.nameResId),
                    onClick = {
                        onEvent(OfflineServicesEvent.SimCardTypeSelected(simCardType))
                        onDismiss()
                    },
                    modifier = Modifier.weight(1f).padding(horizontal = 4.dp)
                )

            }
        }

    }
}

/**
 * Renders only the content, without the sheet or navigation, inside the app theme.
 */
@LightAndDarkPreview
@Composable
fun SelectSimCardTypeBottomSheetPreview() {
    JiringTheme {
        SelectSimCardTypeBottomSheetContent(
            onEvent = {},
            onDismiss = {}
        )
    }

}
