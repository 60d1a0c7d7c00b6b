/*
 * Picks one of four fixed receipt color sets from the dark-theme and high-contrast flags and
 * returns it as a ReceiptColorPalette. It is composable because it reads the system dark setting
 * by default and the Material theme's primary color. Every set uses that primary color for the
 * footer button and 0xFFECE8E8 for text on the button, so the only variation is in the background,
 * the receipt and price containers, and their text.
 */
package com.briritia.app.ui.receipt.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun getReceiptColorPalette(isDarkTheme: Boolean = isSystemInDarkTheme(), useHighContrast: Boolean = false): ReceiptColorPalette {
    // Dark sets share the background 0xFF003545 and the text color 0xFFECE8E8. The dark flag
    // defaults to the system setting, so callers can force a theme by passing it explicitly.
    if (isDarkTheme) {
        // High contrast only swaps the two container colors here; text and background stay the
        // same as in the normal dark set.
        return if (useHighContrast) {
            ReceiptColorPalette(
                backgroundColor = Color(0xFF003545),
                receiptContainerColor = Color(0xFF00454A),
                priceContainerColor = Color(0xFF4CAF50),
                onReceiptContainerColor = Color(0xFFECE8E8),
                onPriceContainerColor = Color(0xFFECE8E8),
                footerButtonBgColor = MaterialTheme.colorScheme.primary,
                onFooterButtonColor = Color(0xFFECE8E8)
            )
        } else {
            // The normal dark set uses 0xFFED6363 for the price container, which is the same value
            // as in the normal light set.
            ReceiptColorPalette(
                backgroundColor = Color(0xFF003545),
                receiptContainerColor = Color(0xFF6E3B3B),
                priceContainerColor = Color(0xFFED6363),
                onReceiptContainerColor = Color(0xFFECE8E8),
                onPriceContainerColor = Color(0xFFECE8E8),
                footerButtonBgColor = MaterialTheme.colorScheme.primary,
                onFooterButtonColor = Color(0xFFECE8E8)
            )
        }
    } else {
        // Light sets put text in 0xFF003545, the same value the dark sets use as their background,
        // so text on the containers stays dark.
        return if (useHighContrast) {
            // The high-contrast light set takes its price container, 0xFF4CAF50, from the
            // high-contrast dark set but tints the background and the receipt container.
            ReceiptColorPalette(
                backgroundColor = Color(0xFFF2F8E9),
                receiptContainerColor = Color(0xFFD8EFD3),
                priceContainerColor = Color(0xFF4CAF50),
                onReceiptContainerColor = Color(0xFF003545),
                onPriceContainerColor = Color(0xFF003545),
                footerButtonBgColor = MaterialTheme.colorScheme.primary,
                onFooterButtonColor = Color(0xFFECE8E8)
            )
        } else {
            ReceiptColorPalette(
                backgroundColor = Color(0xFFF5F5F5),
                receiptContainerColor = Color(0xFFE8E8E8),
                priceContainerColor = Color(0xFFED6363),
                onReceiptContainerColor = Color(0xFF003545),
                onPriceContainerColor = Color(0xFF003545),
                footerButtonBgColor = MaterialTheme.colorScheme.primary,
                onFooterButtonColor = Color(0xFFECE8E8)
            )
        }
    }
}
