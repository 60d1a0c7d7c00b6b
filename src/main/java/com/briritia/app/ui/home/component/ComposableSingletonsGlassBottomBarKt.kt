/*
 * Holds one composable lambda that calls GlassBottomBar with no arguments.
 */
package com.briritia.app.ui.home.component

import androidx.compose.runtime.Composable

object ComposableSingletonsGlassBottomBarKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        GlassBottomBar()
    }
}
