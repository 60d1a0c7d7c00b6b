package com.briritia.app.ui.routing

import androidx.compose.runtime.Composable

/**
 * Renders RoutingScreenContent with fixed state and no-op handlers, showing the progress bar and
 * retry button together.
 */
@Composable
fun RoutingScreenLambda() {
    RoutingScreenContent(
        routingState = RoutingState(
            isProgressBarVisible = true,
            isRetryButtonVisible = true
        ),
        settingState = SettingState(
            isRetryButtonEnable = true
        ),
        updateState = UpdateState(),
        onEvent = {

        },
        onAction = {

        }
    )
}
