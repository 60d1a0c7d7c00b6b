/*
 * Draws the header row for one car fine: a green paid label or a selection checkbox, then the
 * fine's amount formatted in rials, then a details button pushed to the far end. The row keeps no
 * state. It reads `paid`, `selected`, `amount` and `detailsExpanded` from the item and sends
 * checkbox and details taps out through the two callbacks. The caller owns the item and must pass
 * back an updated copy for anything on screen to change. A preview at the end renders the row with
 * the sample model inside the app theme.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.domain.model.CarFineDetailDomainModel
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter

/**
 * The modifier applies only to the outer Row, and fillMaxWidth is chained after it, so the row
 * always spans the width it is given.
 */
@Composable
fun CarHeaderRow(
    modifier: Modifier = Modifier,
    item: CarFineDetailDomainModel,
    onDetailsExpandedChange: (Boolean) -> Unit,
    onItemCheckChanged: (Boolean) -> Unit,
) {
    // The toggle sends the opposite of the current item.detailsExpanded and keeps no state of its own.
    // The caller must pass back an updated item, or the arrow and the next tap will not change.
    val toggleDetails = { onDetailsExpandedChange(!item.detailsExpanded) }
    // This one theme color is read once and shared by the unchecked box, the amount, the details
    // label and the arrow tint, so they all follow onBackground together.
    val textColor = MaterialTheme.colorScheme.onBackground

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A paid fine shows a label instead of a checkbox, so it cannot be selected from this row.
        // The label uses a fixed Color.Green that does not come from the theme.
        if (item.paid) {
            CustomText(
                text = stringResource(id = R.string.dark_paid),
                modifier = Modifier.padding(8.dp),
                color = Color.Green
            )
        } else {
            // The box shows item.selected and hands the new checked value straight to
            // onItemCheckChanged. Like the details toggle, it only flips once the caller supplies
            // an updated item.
            Checkbox(
                checked = item.selected,
                onCheckedChange = onItemCheckChanged,
                colors = CheckboxDefaults.colors(
                    checkedColor = MaterialTheme.colorScheme.primary,
                    uncheckedColor = textColor
                )
            )
        }

        // Amount
        CustomText(
            text = stringResource(
                id = R.string.rials,
                CurrencyFormatter.format(item.amount.toString(), false)
            ),
            style = MaterialTheme.typography.titleMedium,
            color = textColor
        )

        // The weighted spacer takes all leftover width, which pushes the details button to the end
        // of the row whatever the amount's length.
        Spacer(modifier = Modifier.weight(1f))

        // Details Button
        TextButton(
            onClick = toggleDetails,
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
        ) {
            CustomText(
                text = stringResource(id = R.string.details),
                color = textColor
            )
            // The arrow points up while expanded and down while collapsed. With a null
            // contentDescription, accessibility services skip the icon and rely on the details
            // text beside it.
            Icon(
                painter = painterResource(
                    id = if (item.detailsExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down,
                ),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = textColor
            )
        }
    }
}

@LightAndDarkPreview
@Composable
fun CarHeaderRowPreview() {
    JiringTheme {
        // Both callbacks are empty, so the checkbox and the details button do nothing in the
        // preview.
        CarHeaderRow(
            modifier = Modifier,
            item = CarFineDetailDomainModel.sample,
            onDetailsExpandedChange = {},
            onItemCheckChanged = {}
        )
    }
}
