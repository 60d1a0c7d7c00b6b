/*
 * Lays out one card row that pairs the formatted total with a pay button. The caller owns the
 * selection, the total and the click action, and this composable keeps no state of its own.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.util.CurrencyFormatter

/**
 * Footer under a list of selected fines: their total in Rials and a button that pays the
 * [itemCount] selected items. [totalAmount] is plain digits; it is grouped here for display.
 */
@Composable
fun TotalAmountFooter(
    modifier: Modifier = Modifier,
    itemCount: Int,
    totalAmount: String,
    onButtonClick: () -> Unit,
) {
    // The container color is set to the theme surface instead of the elevated card default.
    ElevatedCard(
        modifier = modifier,
        colors = CardDefaults.elevatedCardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        // The 12dp padding sits inside the card. Both children weigh 1f, so they split the width
        // left after the 8dp gap equally.
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // showCurrency is false, so the unit comes only from the rials string, which receives
            // the grouped number as its argument.
            CustomText(
                text = stringResource(R.string.rials, CurrencyFormatter.format(totalAmount, false)),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onBackground,
            )
            // itemCount only feeds the label. A tap calls onButtonClick unchanged, whatever the
            // count.
            CustomButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.pay_count, itemCount),
                onClick = onButtonClick,
            )
        }
    }
}
