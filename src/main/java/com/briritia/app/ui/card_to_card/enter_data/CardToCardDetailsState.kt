/*
 * Holds the screen state for a card-to-card transfer form: destination card, amount, description,
 * bank and saved card lists, suggestions, amount limits, validation flags and card holder inquiry
 * status. As a data class it changes through copy, and the holder-inquiry flag is recomputed on
 * each read.
 */
package com.briritia.app.ui.card_to_card.enter_data

import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails
import com.briritia.app.domain.model.BankCardInfo

/**
 * The validity and continue-button flags are stored fields, not derived from price or the card
 * number, so they change only when set alongside the inputs.
 */
data class CardToCardDetailsState(
    val cardHolderInquiryLoading: Boolean = false,
    val cardHolderInquiryError: String? = null,
    val bankList: List<BankDetails> = listOf(),
    val savedCards: List<BankCardInfo> = listOf(),
    val selectedDestCard: BankCardInfo? = null,
    val destinationCardNumber: String = "",
    val price: String = "",
    val description: String = "",
    val priceFocused: Boolean = false,
    val showSuggestionCards: Boolean = false,
    val suggestedCards: List<BankCardInfo> = listOf(),
    val minCardToCardAmount: Long? = null,
    val maxCardToCardAmount: Long? = null,
    val isDestinationCardValid: Boolean = false,
    val isAmountValid: Boolean = false,
    val isContinueButtonEnabled: Boolean = false
) {
    // Shown while the inquiry runs, once the holder is known, or when the inquiry failed
    val showHolderInquiryPart: Boolean
        get() = cardHolderInquiryLoading || selectedDestCard?.name != null || cardHolderInquiryError != null
}
