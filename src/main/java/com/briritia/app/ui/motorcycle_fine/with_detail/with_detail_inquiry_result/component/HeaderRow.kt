/*
 * Draws the header line for one motorcycle fine: a green paid label or a selection checkbox, the
 * formatted fine amount, and a button that toggles the detail section. The composable holds no
 * state of its own. It reads selection and expansion from item and reports changes only through
 * the two callbacks, so the caller must update item before the row changes on screen.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.briritia.app.domain.model.MotorcycleFineDetailDomainModel
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter

@Composable
fun HeaderRow(
    modifier: Modifier = Modifier,
    item: MotorcycleFineDetailDomainModel,
    onDetailsExpandedChange: (Boolean) -> Unit,
    onItemCheckChanged: (Boolean) -> Unit
) {
    // Read once so the checkbox outline, the texts and the icon all share the theme's onBackground
    // color.
    val onBackground = MaterialTheme.colorScheme.onBackground
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A paid fine gets a label in place of a checkbox, so it cannot be selected from this row.
        if (item.paid) {
            CustomText(
                stringResource(R.string.paid),
                color = Color.Green,
                modifier = Modifier.padding(8.dp)
            )
        } else {
            // The checkbox is controlled: its state comes from item.selected, and a tap only calls
            // onItemCheckChanged.
            Checkbox(
                checked = item.selected,
                onCheckedChange = onItemCheckChanged,
                colors = CheckboxDefaults.colors(
                    checkedColor = MaterialTheme.colorScheme.primary,
                    uncheckedColor = onBackground
                )
            )
        }

        // The amount is converted to a string, formatted by CurrencyFormatter, and placed into the
        // fine_amount string resource.
        CustomText(
            stringResource(R.string.fine_amount, CurrencyFormatter.format(item.amount.toString(), false)),
            style = MaterialTheme.typography.titleMedium, color = onBackground
        )

        // The weighted spacer takes up the leftover width, which pushes the detail button to the
        // end of the row.
        Spacer(Modifier.weight(1f))

        TextButton(
            onClick = { onDetailsExpandedChange(!item.detailsExpanded) },
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
        ) {
            CustomText(
                stringResource(R.string.detail), color = onBackground
            )
            // The icon follows the same flag: expand_less when the details are open, expand_more
            // when they are closed.
            Icon(
                painter = painterResource(if (item.detailsExpanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = onBackground
            )
        }
    }
}

@LightAndDarkPreview
@Composable
fun PreviewHeaderRow(modifier: Modifier = Modifier) {
    JiringTheme {

    }
}
