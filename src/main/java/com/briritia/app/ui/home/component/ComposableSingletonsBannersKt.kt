/*
 * Holds one composable lambda that renders Banners for HomeService.category11Services with an
 * empty click callback.
 */
package com.briritia.app.ui.home.component

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.HomeService

object ComposableSingletonsBannersKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        Banners(HomeService.category11Services, onBannerClick = {})
    }
}
