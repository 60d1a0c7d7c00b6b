package com.briritia.app.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Holder class for Composable singleton lambdas in CustomCard.kt.
 * This prevents unnecessary recompositions by caching lambda expressions.
 */
internal object ComposableSingletonsCustomCardKt {
    /**
     * The ColumnScope body is empty, so the card gets no children.
     */
    val lambda1: @Composable (ColumnScope.() -> Unit) = {
    }
    /**
     * Passes the shared lambda1 instead of building a new block.
     */
    val lambda2: @Composable () -> Unit = {
        CustomCard(content = lambda1)
    }
}
