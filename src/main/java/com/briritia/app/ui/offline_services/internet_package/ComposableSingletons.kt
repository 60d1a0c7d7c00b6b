/*
 * Holds two composable lambdas as object fields, so each is built once and reused: empty content,
 * and the package sheet drawn from a default OfflineServicesState.
 */
package com.briritia.app.ui.offline_services.internet_package

import androidx.compose.runtime.Composable
import com.briritia.app.ui.offline_services.OfflineServicesState

internal object ComposableSingletons {
    val emptyContent: @Composable () -> Unit = {}

    // Sheet content with a no-op event handler
    val internetPackageSheetContent: @Composable () -> Unit = {
        InternetPackageBottomSheetSheetContent(
            onEvent = {},
            state = OfflineServicesState()
        )
    }
}
