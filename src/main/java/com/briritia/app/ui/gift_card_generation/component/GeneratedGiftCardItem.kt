/*
 * Renders a bordered card that summarizes one generated gift card as labeled rows. It shows a
 * smaller set of fields than the bottom sheet: no dates, serial, pin or status, and no copy
 * button.
 */
package com.briritia.app.ui.gift_card_generation.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.data.remote.gift_card.response.GeneratedGiftCard
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.pre_receipt.component.KeyValueItem
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter

@Composable
fun GeneratedGiftCardItem(
    modifier: Modifier = Modifier,
    item: GeneratedGiftCard
) {
    // Insertion order sets the row order. The gift card type row replaces the status row used in
    // the sheet.
    val itemKeyValues = mapOf(
        stringResource(R.string.sourde_mobile_number) to item.normalizedSourdeMobile,
        stringResource(R.string.mobile_number) to item.normalizedDestMobile,
        stringResource(R.string.prop_of_payment) to item.destName,
        stringResource(R.string.payment_amount) to stringResource(
            R.string.toman_amount,
            CurrencyFormatter.formatCurrency(item.amount.toString(), withToman = false)
        ),
        stringResource(R.string.gift_card_type) to item.giftCardType
    )

    // The caller's modifier comes first and the border is chained after it, using the onSurface
    // color and the medium theme shape.
    CustomCard(
        modifier = modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.onSurface,
                shape = MaterialTheme.shapes.medium
            )
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Entries whose value is null, such as a missing destName or giftCardType, produce no
            // row.
            itemKeyValues.forEach { (key, value) ->
                value?.let {
                    KeyValueItem(
                        key = key,
                        value = it
                    )
                }
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun GeneratedGiftCardItemPreview() {
    // The preview renders only the theme, with no sample item inside.
    JiringTheme {
    }
}
