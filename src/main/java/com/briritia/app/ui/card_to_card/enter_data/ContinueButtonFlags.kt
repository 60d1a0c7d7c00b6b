/*
 * Computes the destination card, amount and continue flags for the card-to-card entry form.
 */
package com.briritia.app.ui.card_to_card.enter_data

import com.briritia.app.util.StringFormatter
import com.briritia.app.util.ValidationHelper

suspend fun continueButtonFlags(
    details: CardToCardDetailsState,
    state: CardToCardState,
): Triple<Boolean, Boolean, Boolean> {
    val isCardValid = ValidationHelper.isValidCardNumber(details.destinationCardNumber)
    // A result that does not parse or overflows a Long becomes 0, which the priceValue > 0 check
    // rejects.
    val priceValue = StringFormatter.stripNonDigits(details.price).toLongOrNull() ?: 0L
    // Both limits must be loaded and are inclusive: with min 1000 and max 50000, 1000 and 50000
    // pass and 999 fails.
    val isAmountValid =
        details.minCardToCardAmount != null &&
            details.maxCardToCardAmount != null &&
            priceValue > 0 &&
            priceValue >= details.minCardToCardAmount &&
            priceValue <= details.maxCardToCardAmount
    // An origin card must be selected and no cardholder inquiry error may be present.
    val isContinueEnabled =
        isCardValid &&
            isAmountValid &&
            state.selectedOriginCard != null &&
            details.cardHolderInquiryError == null
    return Triple(isCardValid, isAmountValid, isContinueEnabled)
}
