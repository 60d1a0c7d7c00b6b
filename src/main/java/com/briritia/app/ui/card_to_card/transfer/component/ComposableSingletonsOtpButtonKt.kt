/*
 * Renders a sample OtpButton at its intrinsic minimum height. It has a remembered remaining time
 * of 10000 and a click callback that does nothing.
 */
package com.briritia.app.ui.card_to_card.transfer.component

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Sample content for [OtpButton] with a no-op click callback. */
object ComposableSingletonsOtpButtonKt {
    private val enableButtonStatus: () -> Unit
        get() {
            return {  }
        }

    /**
     * The state is created inside remember, so it lasts across recompositions but starts again at
     * 10000 on re-entry.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        OtpButton(
            modifier = Modifier.height(IntrinsicSize.Min),
            remainingTime = remember { mutableLongStateOf(10000L) },
            onRequestOtpClicked = enableButtonStatus
        )
    }
}
