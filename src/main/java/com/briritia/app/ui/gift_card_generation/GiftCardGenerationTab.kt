package com.briritia.app.ui.gift_card_generation

import androidx.annotation.StringRes
import com.briritia.app.R

/**
 * titleId is the string resource shown as the tab's label.
 */
enum class GiftCardGenerationTab(@StringRes val titleId: Int) {
    GENERATE_GIFT_CODE(R.string.generate_gift_card),
    GIFT_CARD_HISTORY(R.string.gift_card_history)
}
