package com.briritia.app.ui.component

import androidx.compose.runtime.Composable

/**
 * Holder class for Composable singleton lambdas in DotsIndicator.kt.
 * This prevents unnecessary recompositions by caching lambda expressions.
 */
internal object ComposableSingletonsDotsIndicatorKt {
    /**
     * Fixed sample of three dots with currentPage = 1.
     */
    val lambda1: @Composable () -> Unit = {
        DotsIndicator(
            count = 3,
            selectedIndex = 1,
        )
    }
}
