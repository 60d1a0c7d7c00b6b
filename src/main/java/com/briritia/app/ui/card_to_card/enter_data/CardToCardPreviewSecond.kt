package com.briritia.app.ui.card_to_card.enter_data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
private fun CardToCardPreviewSecond() {
    // Marks a card as selected while the card list and selected card keep their defaults.
    val state = CardToCardState(isCardSelected = true)

    CardToCardContent(
        state = state,
        focusManager = LocalFocusManager.current,
        detailsState = remember { mutableStateOf(CardToCardDetailsState()) },
        handler = {}
    )
}
