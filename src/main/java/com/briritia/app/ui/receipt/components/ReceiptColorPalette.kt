/*
 * Holds the seven colors the receipt screen uses, in background/content pairs for the containers
 * and the footer button.
 */
package com.briritia.app.ui.receipt.components

import androidx.compose.ui.graphics.Color

data class ReceiptColorPalette(
    val backgroundColor: Color,
    val receiptContainerColor: Color,
    val priceContainerColor: Color,
    val onReceiptContainerColor: Color,
    val onPriceContainerColor: Color,

    val footerButtonBgColor: Color,
    val onFooterButtonColor: Color,
)
