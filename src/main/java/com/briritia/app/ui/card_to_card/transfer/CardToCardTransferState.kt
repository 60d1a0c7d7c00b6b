/*
 * Holds immutable UI state for a card-to-card transfer: loading flags, typed OTP and CVV2, screen
 * info and an optional key and regex.
 */
package com.briritia.app.ui.card_to_card.transfer

import com.briritia.app.ui.card_to_card.util.TransferScreenInfo

data class CardToCardTransferState(
    val isLoading: Boolean = false,
    val isTransferLoading: Boolean = false,
    val isOtpLoading: Boolean = false,
    val otp: String = "",
    val cvv2: String = "",
    val transferScreenInfo: TransferScreenInfo? = null,
    val shaparakKey: String? = null,
    val saveDestinationCard: Boolean = true,
    val originBankOtpRegex: String? = null,
) {
    /**
     * True only when shaparakKey and transferScreenInfo are both non-null; otp and cvv2 are not
     * checked here.
     */
    val isTransferButtonEnabled: Boolean
        get() = shaparakKey != null && transferScreenInfo != null
}
