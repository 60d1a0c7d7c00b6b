/*
 * Holds one immutable snapshot of the gift card screen: the entry form inputs with their validity
 * flags, and the history list with its query fields. Every default describes an idle, empty form
 * with the confirm button disabled.
 */
package com.briritia.app.ui.gift_card_generation

import com.briritia.app.data.remote.gift_card.response.GeneratedGiftCard
import com.briritia.app.data.remote.gift_card.response.GiftCardType

/**
 * Phone number and price stay as raw strings, with validity held separately; allGiftCards and
 * visibleGiftCards are two independent lists.
 */
data class GiftCardGenerationState(
    val isLoading: Boolean = false,
    val name: String = "",
    val phoneNumber: String = "",
    val isPhoneNumberValid:Boolean = false,
    val price: String = "",
    val isPriceValid: Boolean = false,
    val description: String = "",
    val isConfirmButtonEnabled: Boolean = false,
    val allGiftCards: List<GeneratedGiftCard> = emptyList(),
    val visibleGiftCards: List<GeneratedGiftCard> = emptyList(),
    val isHistoryLoading: Boolean = false,
    val sourceMobileQuery: String = "",
    val destinationMobileQuery: String = "",
    val genericQuery: String = "",
    val giftCardTypes: List<GiftCardType> = emptyList(),
    val selectedGiftCardType: GiftCardType? = null
)
