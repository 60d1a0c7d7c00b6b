package com.briritia.app.ui.home.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.briritia.app.R

object ComposableSingletonsNavigationIconKt {
    /**
     * The home icon, selected; the click does nothing.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        NavigationIcon(painterResource(R.drawable.ic_home), true, {})
    }
}
