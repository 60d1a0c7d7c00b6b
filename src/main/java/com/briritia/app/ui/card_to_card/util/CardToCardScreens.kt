/*
 * Sealed set of serializable screen keys; only the transfer variant carries data, a
 * TransferScreenInfo that must itself be serializable.
 */
package com.briritia.app.ui.card_to_card.util

import kotlinx.serialization.Serializable

sealed class CardToCardScreens {
    @Serializable
    data object CardToCardScreen : CardToCardScreens()

    @Serializable
    data object NationalCodePromptScreen : CardToCardScreens()

    /**
     * Serializing this variant also serializes both BankCardInfo cards held in TransferScreenInfo.
     */
    @Serializable
    data class CardToCardTransferScreen(val transferScreenInfo: TransferScreenInfo) : CardToCardScreens()
}
