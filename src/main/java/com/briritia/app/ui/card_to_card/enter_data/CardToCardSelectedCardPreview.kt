package com.briritia.app.ui.card_to_card.enter_data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.domain.model.BankCardInfo

@Composable
@Preview(showBackground = true)
private fun CardToCardSelectedCardPreview() {
    // Previews the filled state: the selected card is the first sample card, with the initial data
    // marked loaded. first() throws if the sample list is empty.
    val state = CardToCardState(
        savedOriginCards = BankCardInfo.sampleData,
        isInitialDataLoaded = true,
        selectedOriginCard = BankCardInfo.sampleData.first()
    )

    CardToCardContent(
        cardToCardState = state,
        focusManager = LocalFocusManager.current,
        cardToCardDetailsState = remember { mutableStateOf(CardToCardDetailsState()) },
        onEvent = {}
    )
}
