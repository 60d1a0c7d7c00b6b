package com.briritia.app.ui.component

import androidx.compose.runtime.Composable

/**
 * Holder class for Composable singleton lambdas in CustomTextInput.kt.
 * This prevents unnecessary recompositions by caching lambda expressions.
 */
internal object ComposableSingletonsCustomTextInputKt {
    /**
     * Sets isError = true together with errorMessage, so the error case is used.
     */
    val lambda1: @Composable () -> Unit = {
        CustomTextInput(
            onValueChange = {
            },
            value = "text",
            isError = true,
            labelText = "",
            supportingText = "error message",
        )
    }
}
