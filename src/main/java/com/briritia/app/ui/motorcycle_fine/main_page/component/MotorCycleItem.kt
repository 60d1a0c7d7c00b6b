/*
 * Renders one Motorcycle as an elevated card, with its plate centred on top and a row below
 * holding an edit button, the name and a delete button. A null regionCode, ownerIDNumber or name
 * falls back to an empty string, so a partly filled record still renders. The click callbacks take
 * no arguments, so the caller has to capture which motorcycle they belong to. Both callbacks
 * default to doing nothing.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.data.remote.motorcycle.list.Motorcycle
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

/**
 * containerColor is read from the white colour resource during composition and changes only the
 * card's container colour.
 */
@Composable
fun MotorcycleItem(
    modifier: Modifier = Modifier,
    motorcycle: Motorcycle,
    containerColor: Color = colorResource(R.color.white),
    onEdit: () -> Unit = {},
    onDelete: () -> Unit = {},
) {
    ElevatedCard(
        modifier = modifier,
        colors =
            CardDefaults.elevatedCardColors(
                containerColor = containerColor,
            ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the plate is centred horizontally; the column's other children keep the start
            // alignment.
            MotorcyclePlate(
                modifier =
                    Modifier
                        .padding(top = 12.dp)
                        .align(Alignment.CenterHorizontally),
                regionCode = motorcycle.regionCode ?: "",
                ownerIdNumber = motorcycle.ownerIDNumber ?: "",
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Aligning to the bottom overrides the row's CenterVertically, so the buttons stay
                // on the lower edge when a long name makes the row taller.
                IconButton(
                    onClick = onEdit,
                    modifier = Modifier.align(Alignment.Bottom),
                ) {
                    ComposableSingletonsMotorCycleItemKt.editIcon()
                }
                // weight(1f) gives the name all the width left between the two buttons, which
                // keeps the delete button at the end of the row.
                CustomText(
                    modifier = Modifier.padding(start = 8.dp).weight(1f),
                    text = motorcycle.name ?: "",
                    style = MaterialTheme.typography.titleMedium,
                    color = Color.Black,
                )
                IconButton(
                    onClick = onDelete,
                    modifier = Modifier.align(Alignment.Bottom),
                ) {
                    ComposableSingletonsMotorCycleItemKt.deleteIcon()
                }
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun MotorcycleItemPreview() {
    JiringTheme {
    }
}
