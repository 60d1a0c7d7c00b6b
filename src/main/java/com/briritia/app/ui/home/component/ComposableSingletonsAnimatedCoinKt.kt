/*
 * Holds one composable lambda that calls AnimatedCoin with no arguments.
 */
package com.briritia.app.ui.home.component

import androidx.compose.runtime.Composable

object ComposableSingletonsAnimatedCoinKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        AnimatedCoin()
    }
}
