package com.briritia.app.ui.component

import androidx.compose.runtime.Composable

/**
 * Holder class for Composable singleton lambdas in DoubleArrowDown.kt.
 * This prevents unnecessary recompositions by caching lambda expressions.
 */
internal object ComposableSingletonsDoubleArrowDownKt {
    /**
     * Calls DoubleArrowDown() with no arguments; nothing varies between uses.
     */
    val lambda1: @Composable () -> Unit = {
        DoubleArrowDown()
    }
}
