package com.briritia.app.ui.home.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object ComposableSingletonsNavigationIconKt1 {
    /**
     * A raw resource id that must still name a drawable in this build.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        NavigationIcon(painterResource(2131230994), true, {})
    }
}
