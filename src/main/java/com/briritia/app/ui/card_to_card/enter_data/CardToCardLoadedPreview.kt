package com.briritia.app.ui.card_to_card.enter_data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
private fun CardToCardLoadedPreview() {
    // Marks the initial data loaded while the card list and selected card keep their defaults.
    val state = CardToCardState(isInitialDataLoaded = true)

    CardToCardContent(
        cardToCardState = state,
        focusManager = LocalFocusManager.current,
        cardToCardDetailsState = remember { mutableStateOf(CardToCardDetailsState()) },
        onEvent = {}
    )
}
