/*
 * Previews CardToCardDetailsPart on a default CardToCardDetailsState, ignoring every event.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.briritia.app.ui.card_to_card.enter_data.CardToCardDetailsState

/**
 * remember keeps one MutableState across recompositions instead of building a new default state on
 * each pass.
 */
internal val CardToCardDetailsPartPreviewLambda: @Composable () -> Unit = {
    val updatedDetailsState = remember { mutableStateOf(CardToCardDetailsState()) }
    CardToCardDetailsPart(
        state = updatedDetailsState,
        onEvent = {},
    )
}
