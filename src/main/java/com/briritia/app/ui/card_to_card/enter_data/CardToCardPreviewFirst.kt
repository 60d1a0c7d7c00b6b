package com.briritia.app.ui.card_to_card.enter_data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.domain.model.BankCardInfo

@Composable
@Preview(showBackground = true)
private fun CardToCardPreviewFirst() {
    // Previews the filled state: the selected card is the first sample card, with hasCards and
    // isCardSelected set to match. first() throws if the sample list is empty.
    val state = CardToCardState(
        cards = BankCardInfo.sampleCards(),
        isCardSelected = true,
        hasCards = true,
        selectedCard = BankCardInfo.sampleCards().first()
    )

    CardToCardContent(
        state = state,
        focusManager = LocalFocusManager.current,
        detailsState = remember { mutableStateOf(CardToCardDetailsState()) },
        handler = {}
    )
}
