/*
 * Builds a sample CardOtpForm from a fresh default CardToCardTransferState, a remembered remaining
 * time of 10000 and callbacks that do nothing. This lets the form be drawn with no transfer logic
 * behind it. Each callback property is a getter that returns a new empty lambda on every read.
 */
package com.briritia.app.ui.card_to_card.transfer.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import com.briritia.app.ui.card_to_card.transfer.CardToCardTransferState

/** Sample content for [CardOtpForm] with a default state and no-op callbacks. */
object ComposableSingletonsCardOtpFormKt {
    /**
     * Text handed to the CVV2 and OTP callbacks is dropped.
     */
    private val onSecondValueChange: (String) -> Unit
        get() {
            return {  }
        }
    private val onFirstValueChange: (String) -> Unit
        get() {
            return {  }
        }
    private val onFlagChange: (Boolean) -> Unit
        get() {
            return {  }
        }
    private val onEmptyAction: () -> Unit
        get() {
            return {  }
        }

    /**
     * remember keeps the same 10000 state across recompositions, and nothing in this lambda
     * changes it.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        val cardToCardTransferState = CardToCardTransferState()
        val defaultValue = remember { mutableLongStateOf(10000L) }
        CardOtpForm(
            state = cardToCardTransferState,
            onCvv2Changed = onFirstValueChange,
            onOtpChanged = onSecondValueChange,
            onRequestOtpClicked = onEmptyAction,
            onSaveDestinationCardChanged = onFlagChange,
            remainingTime = defaultValue
        )
    }
}
