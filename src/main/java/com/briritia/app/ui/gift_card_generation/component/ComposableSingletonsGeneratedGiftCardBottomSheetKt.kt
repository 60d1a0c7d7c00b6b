/*
 * Holds two reassignable composable lambdas shared within the module.
 */
package com.briritia.app.ui.gift_card_generation.component

import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.gift_card.response.GeneratedGiftCard

object ComposableSingletonsGeneratedGiftCardBottomSheetKt {
    /**
     * Draws nothing when invoked.
     */
    internal var `lambda-1`: @Composable () -> Unit = {}

    /**
     * Renders the bottom sheet with sample gift card data; dismissing it does nothing.
     */
    internal var `lambda-2`: @Composable () -> Unit = {
        GeneratedGiftCardBottomSheet(
            giftCard = GeneratedGiftCard.sample,
            onDismiss = {}
        )
    }
}
