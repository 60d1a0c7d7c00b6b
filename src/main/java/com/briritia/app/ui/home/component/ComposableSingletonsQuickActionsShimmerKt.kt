/*
 * Holds one composable lambda that renders QuickActionsShimmer with itemCountsInRow set to 5.
 */
package com.briritia.app.ui.home.component

import androidx.compose.runtime.Composable

object ComposableSingletonsQuickActionsShimmerKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        QuickActionsShimmer(itemCountsInRow = 5)
    }
}
