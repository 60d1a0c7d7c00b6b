package com.briritia.app.ui.card_to_card.card_list

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.briritia.app.domain.model.BankCardInfo

private object CardsBottomSheetPreview {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        val sheetState = rememberStandardBottomSheetState()
        // Origin mode here, where the sibling object in this package uses Destination.
        val cardListType = CardType.Origin
        // Index 1 needs sampleData to hold at least two cards, or this throws.
        val selectedCard = BankCardInfo.sampleData[1]
        // Without remember, each recomposition would create a fresh state reset to all sample
        // cards, losing any change made through it.
        val state = remember { mutableStateOf(CardListState(cards = BankCardInfo.sampleData)) }
        CardBottomSheetContent(
            Modifier,
            sheetState,
            {},
            cardListType,
            {},
            selectedCard,
            {},
            {},
            true,
            state
        )
    }
}
