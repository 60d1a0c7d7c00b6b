package com.briritia.app.ui.component

import androidx.compose.runtime.Composable

/**
 * Holder class for Composable singleton lambdas in SmallLoading.kt.
 * This prevents unnecessary recompositions by caching lambda expressions.
 */
internal object ComposableSingletonsSmallLoadingKt {
    /**
     * Calls SmallLoading() with no arguments; the lambda captures nothing.
     */
    val lambda1: @Composable () -> Unit = {
        SmallLoading()
    }
}
