/*
 * Holds a composable lambda rendering BottomItem with the outlined Home icon, an empty string and
 * the system dark-theme flag.
 */
package com.briritia.app.ui.home.component

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Home
import androidx.compose.runtime.Composable

object ComposableSingletonsBottomItemKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        BottomItem(Icons.Outlined.Home, "", isSystemInDarkTheme())
    }
}
