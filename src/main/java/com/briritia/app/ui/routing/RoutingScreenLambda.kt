/*
 * Renders RoutingScreenContent with fixed state (retry button shown, settings loading, default
 * update state) and empty callbacks, so taps do nothing.
 */
package com.briritia.app.ui.routing

import androidx.compose.runtime.Composable

@Composable
fun RoutingScreenLambda() {
    RoutingScreenContent(
        routingState = RoutingState(
            showRetryButton = true
        ),
        settingState = SettingState(
            loading = true
        ),
        updateState = UpdateState(),
        onEvent = {

        },
        showOfflineServices = {

        }
    )
}
