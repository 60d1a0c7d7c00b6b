/*
 * Renders the card bottom sheet content in destination mode using sample cards. It builds a
 * standard bottom sheet state, marks the third sample card as selected, and hands
 * CardBottomSheetContent a remembered CardListState of all sample cards, with empty lambdas and a
 * true flag.
 */
package com.briritia.app.ui.card_to_card.card_list

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.briritia.app.domain.model.BankCardInfo

object CardsBottomSheetDestinationPreview {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        val sheetState = rememberStandardBottomSheetState()
        val cardListType = CardType.Destination
        // Index 2 needs sampleData to hold at least three cards, or this throws.
        val selectedCard = BankCardInfo.sampleData[2]
        // remember keeps one state holder across recompositions, so the list is not rebuilt from
        // sampleData each time.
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
