/*
 * Holds one composable lambda that renders QuickActionsSection with HomeService.category9Services,
 * a fixed title string, isLoading false and a click callback that does nothing.
 */
package com.briritia.app.ui.home.component

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.HomeService

object ComposableSingletonsQuickActionsSectionKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        QuickActionsSection(
            services = HomeService.category9Services,
            title = "\u062f\u0633\u062a\u0631\u0633\u06cc \u0633\u0631\u06cc\u0639",
            isLoading = false,
            onServiceClick = {}
        )
    }
}
