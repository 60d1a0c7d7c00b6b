package com.briritia.app.ui.gift_card_generation

import androidx.annotation.StringRes

/**
 * titleId values are literal resource IDs and must match the app's current string resources.
 */
enum class GiftCardGenerationTab(@StringRes val titleId: Int) {
    GENERATE_GIFT_CODE(2132017584),
    GIFT_CARD_HISTORY(2132017606)
}
