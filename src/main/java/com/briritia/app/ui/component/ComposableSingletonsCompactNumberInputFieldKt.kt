package com.briritia.app.ui.component

import androidx.compose.runtime.Composable

/**
 * Holder class for Composable singleton lambdas in CompactNumberInputField.kt.
 * This prevents unnecessary recompositions by caching lambda expressions.
 */
internal object ComposableSingletonsCompactNumberInputFieldKt {
    /**
     * The sample "61551" has five digits, matching maxLength = 5; the empty callback ignores every
     * edit.
     */
    val lambda1: @Composable () -> Unit = {
        CompactNumberInputField(
            value = "61551",
            onValueChange = {
            },
            placeholder = "Placeholder",
            maxLength = 5,
        )
    }
}
