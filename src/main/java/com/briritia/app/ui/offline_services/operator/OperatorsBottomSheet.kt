/*
 * Shows the operator types as tappable cards in a modal bottom sheet that is a navigation
 * destination. OperatorsBottomSheet owns the sheet state and navigation, while
 * OperatorsBottomSheetContent only renders rows and reports through callbacks, so it runs without
 * a NavController. Choosing an operator sends OperatorSelected and then pops the back stack.
 */
package com.briritia.app.ui.offline_services.operator

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.offline_services.OfflineServicesEvent
import com.briritia.app.ui.offline_services.OfflineServicesViewModel
import com.briritia.app.ui.theme.JiringTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OperatorsBottomSheet(
    navController: NavController,
    viewModel: OfflineServicesViewModel
) {
    val state = rememberModalBottomSheetState()

    // Swiping the sheet away or tapping outside it also pops the back stack, but sends no
    // OperatorSelected event.
    ModalBottomSheet(
        onDismissRequest = { navController.popBackStack() },
        sheetState = state
    ) {
        // A card tap closes the sheet by popping the back stack directly, not through the sheet
        // state.
        OperatorsBottomSheetContent(
            viewModel::onEvent
        ) {
            navController.popBackStack()
        }
    }
}

/**
 * Because onDismiss defaults to a no-op, a caller that omits it still gets the event, but the
 * sheet stays open.
 */
@Composable
internal fun OperatorsBottomSheetContent(
    onEvent: (OfflineServicesEvent) -> Unit,
    onDismiss: () -> Unit = {}
) {
    LazyColumn {
        item {
            Text(
                text = stringResource(R.string.offline_service_operator),
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.End,
                modifier = Modifier.padding(vertical = 32.dp, horizontal = 8.dp)
            )
        }
        // Rows follow the declaration order of OperatorType.entries. The key appends the index, so
        // two entries sharing one nameId still get distinct keys, such as "X_0" and "X_2".
        itemsIndexed(
            OperatorType.entries,
            key = { index, operatorType ->
                "${operatorType.nameId}_$index"
            }
        ) { _, operator ->
            val label = stringResource(operator.nameId)
            // The event is sent before onDismiss, so the view model gets the choice before the
            // destination is popped.
            ElevatedCard(
                onClick = {
                    onEvent(OfflineServicesEvent.OperatorSelected(operator))
                    onDismiss()
                },
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                colors = CardDefaults.elevatedCardColors(
                    containerColor = MaterialTheme.colorScheme.primary
                )
            ) {
                Row(
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With weight 1f, the label fills the width the icon leaves, which pushes the
                    // icon to the row's end.
                    CustomText(
                        label,
                        modifier = Modifier.weight(1f),
                        color = Color.White
                    )
                    // The null check on this local narrows it for painterResource. Operators with
                    // no icon show only their label.
                    val iconId = operator.iconId
                    if (iconId != null) {
                        // Unspecified tint keeps the drawable's own colors.
                        Icon(
                            painter = painterResource(iconId),
                            contentDescription = label,
                            modifier = Modifier.size(32.dp),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}

@LightAndDarkPreview
@Composable
fun OperatorsBottomSheetPreview() {
    JiringTheme {
        OperatorsBottomSheetContent(onEvent = {}, onDismiss = {})
    }
}
