/*
 * Holds one reassignable composable that draws a single generated gift card item from sample data.
 */
package com.briritia.app.ui.gift_card_generation.component

import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.gift_card.response.GeneratedGiftCard

object ComposableSingletonsGeneratedGiftCardItemKt {
    internal var `lambda-1`: @Composable () -> Unit = {
        GeneratedGiftCardItem(
            item = GeneratedGiftCard.sample
        )
    }
}
