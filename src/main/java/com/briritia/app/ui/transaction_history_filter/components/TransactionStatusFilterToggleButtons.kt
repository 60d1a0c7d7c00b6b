/*
 * Draws one button per Transaction.Status entry in a full-width row, fills the button equal to
 * selectedStatus with the primary color, and reports taps through onStatusSelected. Selection
 * state lives with the caller: a tap changes nothing here until the caller passes the new status
 * back in. Two Boolean extension helpers turn each button's selected flag into container and
 * content colors from MaterialTheme.
 */
package com.briritia.app.ui.transaction_history_filter.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.briritia.app.data.model.Transaction
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun TransactionStatusFilterToggleButtons(
    selectedStatus: Transaction.Status,
    onStatusSelected: (Transaction.Status) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Buttons follow the enum's declaration order, so reordering the Status entries reorders
        // the row.
        Transaction.Status.entries.forEach { status ->
            val isSelected = selectedStatus == status
            val buttonColors = ButtonDefaults.buttonColors(
                containerColor = isSelected.getContainerColor(),
                contentColor = isSelected.getContentColor()
            )
            // weight(1f) on every button splits the row width equally, so with three statuses each
            // takes a third, less 4.dp padding on each side.
            CustomButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(4.dp),
                text = status.persianName,
                onClick = { onStatusSelected(status) },
                colors = buttonColors
            )
        }
    }
}

@Composable
private fun Boolean.getContainerColor(): Color {
    val colors = MaterialTheme.colorScheme
    // Selected buttons get the primary color with white text; unselected ones use the secondary
    // container pair.
    return when (this) {
        true -> colors.primary
        false -> colors.secondaryContainer
    }
}

@Composable
private fun Boolean.getContentColor(): Color {
    val colors = MaterialTheme.colorScheme
    return when (this) {
        true -> Color.White
        false -> colors.onSecondaryContainer
    }
}

@LightAndDarkPreview
@Composable
private fun TransactionStatusFilterPreview() {
    JiringTheme {
        // Preview selects the first status and passes an empty callback, so taps do not move the
        // highlight.
        TransactionStatusFilterToggleButtons(selectedStatus = Transaction.Status.entries.first()) {
        }
    }
}
