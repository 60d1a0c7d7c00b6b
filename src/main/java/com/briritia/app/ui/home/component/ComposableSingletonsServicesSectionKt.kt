/*
 * Holds one composable lambda that renders ServicesSection with HomeService.category10Services,
 * isLoading false, and a service-click callback that does nothing.
 */
package com.briritia.app.ui.home.component

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.HomeService

object ComposableSingletonsServicesSectionKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        ServicesSection(
            services = HomeService.category10Services,
            isLoading = false,
            onServiceClick = {}
        )
    }
}
