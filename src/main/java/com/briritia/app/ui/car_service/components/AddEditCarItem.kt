/*
 * Shows a card for adding a car or editing one, depending on whether a car model is passed in. A
 * non-null model switches the title to the edit text, adds a close button wired to
 * onDismissEditing, and shows that car's plate as read-only. With no model, the plate field shows
 * the caller's plateNumberInput and reports typing and completion through the callbacks. The
 * composable keeps no state of its own, so the caller owns the plate input value.
 */
package com.briritia.app.ui.car_service.components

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
import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.plate.InputPlateNumber
import com.briritia.app.ui.component.plate.PlateNumberInput
import com.briritia.app.ui.theme.JiringTheme

/**
 * Renders the add mode only, because model is null, with an empty PlateNumberInput and callbacks
 * that do nothing.
 */
@LightAndDarkPreview
@Composable
private fun AddCarItemPreview() {
    JiringTheme {
        AddEditCarItem(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            model = null,
            plateNumberInput = PlateNumberInput(),
            onPlateNumberChange = {},
            onPlateCompleted = {},
            onDismissEditing = {}
        )
    }
}

/**
 * cardColor is read from a color resource when the card is composed, unless the caller passes its
 * own color.
 */
@Composable
fun AddEditCarItem(
    modifier: Modifier = Modifier,
    cardColor: Color = colorResource(R.color.main_color_100),
    model: CarDomainModel? = null,
    plateNumberInput: PlateNumberInput,
    onPlateNumberChange: (PlateNumberInput) -> Unit,
    onPlateCompleted: () -> Unit,
    onDismissEditing: () -> Unit = {},
) {
    // The mode depends only on whether model is null. For example, model = null gives the
    // title_car text, no close button and an editable plate field.
    val isEditing = model != null
    val title = stringResource(
        if (isEditing) R.string.title_edit_car
        else R.string.title_car
    )
    ElevatedCard(
        modifier = modifier,
        colors = CardDefaults.elevatedCardColors(containerColor = cardColor)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomText(
                    text = title,
                    modifier = Modifier.padding(vertical = 4.dp, horizontal = 12.dp),
                    style = MaterialTheme.typography.titleMedium,
                    color = Color.Black
                )
                // The close button appears only while editing. Its icon has a null
                // contentDescription, so it has no spoken label.
                if (isEditing) {
                    IconButton(
                        onClick = onDismissEditing,
                        content = {
                            Icon(
                                imageVector = Icons.Rounded.Close,
                                contentDescription = null,
                                tint = Color.Black
                            )
                        }
                    )
                }
            }
            // The edited car's plate takes precedence over the current input
            InputPlateNumber(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                plateNumber = model?.plateNumber?.toPlateNumberInput() ?: run {
                    // This is reached when model is null or when the model yields no plate input.
                    // In the second case isEditing is still true, so the caller's input is shown
                    // read-only.
                    plateNumberInput
                },
                onValueChange = onPlateNumberChange,
                onPlateCompleted = onPlateCompleted,
                editable = !isEditing
            )
        }
    }
}
