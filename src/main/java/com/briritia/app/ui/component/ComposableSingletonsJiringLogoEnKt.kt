package com.briritia.app.ui.component

import androidx.compose.runtime.Composable

/**
 * Holder class for Composable singleton lambdas of the English logo component.
 * This prevents unnecessary recompositions by caching lambda expressions.
 */
internal object ComposableSingletonsJiringLogoEnKt {
    /**
     * Calls JiringLogoEn() with no arguments; the lambda captures nothing.
     */
    val lambda1: @Composable () -> Unit = {
        JiringLogoEn()
    }
}
