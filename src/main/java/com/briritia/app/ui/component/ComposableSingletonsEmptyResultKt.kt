package com.briritia.app.ui.component

import androidx.compose.runtime.Composable

/**
 * Holder class for Composable singleton lambdas in EmptyResult.kt.
 * This prevents unnecessary recompositions by caching lambda expressions.
 */
internal object ComposableSingletonsEmptyResultKt {
    /**
     * isDataLoaded = true; the empty callback makes button clicks have no effect.
     */
    val lambda1: @Composable () -> Unit = {
        EmptyResult(
            showSubtitle = true,
            onClick = {
            },
        )
    }
}
