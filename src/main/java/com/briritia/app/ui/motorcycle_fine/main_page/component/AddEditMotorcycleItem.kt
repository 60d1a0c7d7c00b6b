/*
 * Shows a card for registering a new motorcycle or editing an existing one, and picks the mode
 * only by whether a Motorcycle is passed. A title row, with a close button only when editing, sits
 * above a MotorcyclePlate filled from the motorcycle's region code and owner ID number. The card
 * keeps no state of its own: plate edits go straight to the two change callbacks, and dismissal
 * goes to onDismissEditing.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.data.remote.motorcycle.list.Motorcycle
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun AddEditMotorcycleItem(
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.card_fader),
    motorcycle: Motorcycle? = null,
    onRegionCodeChange: (String) -> Unit,
    onOwnerIDNumberChange: (String) -> Unit,
    onDismissEditing: () -> Unit = {}
) {
    // A null motorcycle means register mode and any non-null one means edit mode; no other flag is
    // consulted.
    val isEditing = motorcycle != null
    val title = if (isEditing) { stringResource(R.string.edit_motorcycle) } else { stringResource(R.string.register_motorcycle) }
    ElevatedCard(
        modifier = modifier,
        colors = CardDefaults.elevatedCardColors(containerColor = color),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomText(
                    text = title,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.titleMedium,
                    color = Color.Black
                )
                // In register mode there is no close button, so onDismissEditing can never be
                // called and its empty default is enough.
                if(isEditing) {
                    IconButton(
                        onClick = onDismissEditing,
                        content = { Icon(Icons.Rounded.Close, contentDescription = "Cancel Edit") }
                    )
                }
            }
            // A null motorcycle falls back to empty strings, so registration starts with a blank
            // plate.
            val initialRegionCodeState = motorcycle?.regionCode ?: ""
            val initialOwnerIDNumberState = motorcycle?.ownerIDNumber ?: ""
            // editable is the inverse of isEditing, so an existing motorcycle's plate is shown
            // fixed while a new one can be typed in.
            MotorcyclePlate(
                modifier = Modifier
                    .padding(vertical = 6.dp)
                    .align(Alignment.CenterHorizontally),
                editable = !isEditing,
                regionCode = initialRegionCodeState,
                ownerIdNumber = initialOwnerIDNumberState,
                onRegionCodeChange = onRegionCodeChange,
                onOwnerIDNumberChange = onOwnerIDNumberChange
            )

        }
    }
}

@LightAndDarkPreview
@Composable
private fun AddMotorcycleItemPreview() {
    JiringTheme {
        // No motorcycle is passed, so this preview shows register mode: the register title, a
        // blank plate and no close button.
        AddEditMotorcycleItem(
            modifier = Modifier.padding(16.dp),
            onRegionCodeChange = {},
            onOwnerIDNumberChange = {},
        )
    }
}
