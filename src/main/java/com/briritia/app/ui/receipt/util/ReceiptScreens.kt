/*
 * Declares three serializable singleton destinations for the receipt flow; the sealed parent keeps
 * any when over them exhaustive.
 */
package com.briritia.app.ui.receipt.util

import kotlinx.serialization.Serializable

sealed class ReceiptScreens {
    @Serializable
    data object Receipt : ReceiptScreens()
    @Serializable
    data object RateUs : ReceiptScreens()
    @Serializable
    data object ColorGuide : ReceiptScreens()
}
