/*
 * Stores two composable lambdas, each rendering ReceiptContent from a sample receipt copied as
 * paid, with events ignored and a palette following the system dark theme.
 */
package com.briritia.app.ui.receipt

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.ui.receipt.components.getReceiptColorPalette

object ComposableSingletonsReceiptScreen {

    /**
     * Sample success receipt priced 1951, with screenshot mode off and the color guide button and
     * repeat info shown.
     */
    @JvmField
    internal var `lambda-1`: @Composable (() -> Unit) = {
        ReceiptContent(
            onEvent = {},
            info = ReceiptInfo.copyAsPaid(ReceiptInfo.SAMPLE_SUCCESS, price = "1951"),
            isTakingScreenshot = false,
            hasColorGuideButton = true,
            hasRepeatInfo = true,
            palette = getReceiptColorPalette(isSystemInDarkTheme(), true)
        )
    }

    /**
     * Same setup as lambda-1, built from the plate history sample priced 1855.
     */
    @JvmField
    internal var `lambda-2`: @Composable (() -> Unit) = {
        ReceiptContent(
            onEvent = {},
            info = ReceiptInfo.copyAsPaid(ReceiptInfo.SAMPLE_FROM_PLATE_HISTORY, price = "1855"),
            isTakingScreenshot = false,
            hasColorGuideButton = true,
            hasRepeatInfo = true,
            palette = getReceiptColorPalette(isSystemInDarkTheme(), true)
        )
    }
}
