/*
 * Renders FreewayTollContent with a fixed state that is not loading and a handler that drops every
 * event, so the screen can be drawn without a view model or network data.
 */
package com.briritia.app.ui.car_service.freeway_toll

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briritia.app.R
import com.briritia.app.data.remote.freeway_toll.response.FreewayTollResponse

@Composable
private fun freewayTollPreview() {
    val statusMessage = stringResource(R.string.state_active)
    val data = FreewayTollResponse(0, 1, listOf())

    FreewayTollContent(
        state = FreewayTollState(isLoading = false, data = data, statusMessage = statusMessage),
        onEvent = ::ignoreEvent
    )
}

/**
 * Has the same shape as the view model's onEvent, so it can be passed as a function reference; it
 * ignores its argument.
 */
private fun ignoreEvent(event: FreewayTollEvent) = Unit
