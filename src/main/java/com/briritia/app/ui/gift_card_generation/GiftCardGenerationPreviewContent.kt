/*
 * Renders GiftCardGenerationContent with a default state and an empty trailing lambda.
 */
package com.briritia.app.ui.gift_card_generation

import androidx.compose.runtime.Composable

object GiftCardGenerationPreviewContent {
    @Composable
    operator fun invoke() {
        GiftCardGenerationContent(GiftCardGenerationState()) {}
    }
}
