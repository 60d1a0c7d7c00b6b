/*
 * Sealed set of events the wallet screen can send: edits to the amount and gift-code fields, their
 * validity results, and one-shot actions for charging, stepping the amount, scanning and
 * submitting.
 */
package com.briritia.app.ui.wallet

sealed class WalletEvent {
    data class AmountChanged(
        val amount: String
    ) : WalletEvent()

    data class GiftCodeChanged(
        val giftCode: String
    ) : WalletEvent()

    /**
     * Carries only a validity flag, kept apart from the amount text sent by AmountChanged.
     */
    data class AmountValidationChanged(
        val isValid: Boolean
    ) : WalletEvent()

    data class GiftCodeValidationChanged(
        val isValid: Boolean
    ) : WalletEvent()

    data object ChargeWallet : WalletEvent()

    data object IncreaseAmount : WalletEvent()

    data object DecreaseAmount : WalletEvent()

    data object ScannerClicked : WalletEvent()

    data object SubmitGiftCode : WalletEvent()
}
