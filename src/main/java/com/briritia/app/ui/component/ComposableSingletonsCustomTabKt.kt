package com.briritia.app.ui.component

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briritia.app.R

/**
 * Holder class for Composable singleton lambdas in CustomTab.kt.
 * This prevents unnecessary recompositions by caching lambda expressions.
 */
internal object ComposableSingletonsCustomTabKt {
    /**
     * isSystemInDarkTheme() is read at composition, so the theme flag follows the device;
     * selection is ignored.
     */
    val lambda1: @Composable () -> Unit = {
        CustomTab(
            title = stringResource(R.string.new_task),
            selected = isSystemInDarkTheme(),
            onClick = {
            },
        )
    }
}
