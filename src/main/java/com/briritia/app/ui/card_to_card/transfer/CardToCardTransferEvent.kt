/*
 * Defines the closed set of transfer-screen actions: two button clicks as singleton objects, and
 * three input changes that carry the new value.
 */
package com.briritia.app.ui.card_to_card.transfer

sealed class CardToCardTransferEvent {
    data object TransferButtonClicked : CardToCardTransferEvent()
    data object RequestOtpButtonClicked : CardToCardTransferEvent()

    data class OtpChanged(val otp: String) : CardToCardTransferEvent()
    data class CVV2Changed(val cvv2: String) : CardToCardTransferEvent()
    data class SaveDestinationCardChanged(val saveDestinationCard: Boolean) :
        CardToCardTransferEvent()
}
