/*
 * Shows one car as an elevated card: an optional plate-number view on top, then a row with an edit
 * button, the car's name and a delete button. The caller passes the model and the click callbacks,
 * and can change the title and card colors, which default to black text on the grey color
 * resource. A preview renders it inside the app theme.
 */
package com.briritia.app.ui.car_service.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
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
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

/**
 * onEdit defaults to a no-op, so the edit button is always shown and clickable but does nothing
 * unless a callback is passed. onDelete has no default, so every caller must supply it.
 */
@Composable
fun CarItem(
    modifier: Modifier = Modifier,
    carDomainModel: CarDomainModel,
    titleColor: Color = Color.Black,
    containerColor: Color = colorResource(R.color.grey),
    onDelete: () -> Unit,
    onEdit: () -> Unit = {},
) {
    ElevatedCard(
        modifier = modifier,
        colors = CardDefaults.elevatedCardColors(
            containerColor = containerColor,
        )
    ) {
        // This 8dp padding sits inside the card around the whole column, and the row adds its own
        // 8dp horizontal padding.
        val lineModifier = Modifier.padding(8.dp)
        Column(
            modifier = lineModifier,
            verticalArrangement = Arrangement.Top,
        ) {
            // When plateNumber is null the plate view is skipped, so the card begins directly with
            // the row.
            carDomainModel.plateNumber?.let { plateNumber ->
                PlateNumberView(plateNumber)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Bottom alignment overrides the row's CenterVertically for this button, so a name
                // wrapping onto several lines leaves both buttons at the row's bottom edge.
                IconButton(
                    modifier = Modifier.align(Alignment.Bottom),
                    onClick = onEdit,
                    ) {
                    Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                }
                // weight(1f) gives the name all the width the two buttons leave, which keeps
                // delete at the right edge. A null name shows as empty text.
                CustomText(
                    text = carDomainModel.name.orEmpty(),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(1f),
                    style = MaterialTheme.typography.titleMedium,
                    color = titleColor
                )
                IconButton(
                    modifier = Modifier.align(Alignment.Bottom),
                    onClick = { onDelete() },
                    ) {
                    Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                }
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun CarItemPreview() {
    JiringTheme {
        CarItem(
            carDomainModel = CarDomainModel(
                null, "venza merah maron", null, null
            ),
            onDelete = {},
            onEdit = {}
        )
    }
}
