/*
 * Renders one tappable row for a suggested bank card. It shows the bank logo and the card name at
 * the start, with the card's pan pushed to the far end of the row. A missing name or pan is shown
 * as empty text rather than failing. Tapping anywhere on the row calls onClick.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.number_input.BankIcon
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun CardSuggestionItem(card: BankCardInfo, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        BankIcon(card.bankLogo, 20.dp, 0.dp)
        Spacer(modifier = Modifier.width(12.dp))
        // A null name becomes an empty string, so the row still lays out.
        CustomText(card.name.orEmpty())
        // This weighted spacer takes all remaining width, which pushes the pan text against the
        // row's end edge.
        Spacer(modifier = Modifier.weight(1f))
        CustomText(card.pan.orEmpty(), color = MaterialTheme.colorScheme.onSurface)
    }
}

@LightAndDarkPreview
@Composable
private fun CardSuggestionItemPreview() = JiringTheme {
}
