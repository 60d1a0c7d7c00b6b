/*
 * Shows a short list of bank-card suggestions on a slightly translucent card, and each row reports
 * its own card to onCardSelected when clicked. A preview renders it with two sample cards.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

/**
 * A maxItems of zero draws an empty surface card, and a negative value makes take throw.
 */
@Composable
fun CardSuggestion(
    cards: List<BankCardInfo>,
    modifier: Modifier = Modifier,
    onCardSelected: (BankCardInfo) -> Unit,
    maxItems: Int = 2
) {
    CustomCard(
        modifier,
        MaterialTheme.colorScheme.surface.copy(alpha = 0.9f),
    )
    {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // List order is kept, so five cards with the default maxItems show only the first two.
            cards.take(maxItems).forEach { card ->
                CardSuggestionItem(
                    card = card,
                    onClick = { onCardSelected(card) },
                )
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun CardSuggestionPreview() {
    JiringTheme {
        CardSuggestion(
            cards = listOf(BankCardInfo.sampleData[1], BankCardInfo.sampleData[2]),
            maxItems = 2,
            onCardSelected = {},
        )
    }
}
