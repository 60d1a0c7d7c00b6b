package com.briritia.app.ui.component.snackbar

import com.briritia.app.util.UiText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * App-wide channel from view models to the CustomScaffold that shows snackbars. The channel has
 * no buffer, so sendEvent suspends until a scaffold collects the event; each event reaches one
 * collector.
 */
object SnackbarController {
    private val _events = Channel<SnackbarEvent>()
    val events = _events.receiveAsFlow()

    suspend fun sendEvent(event: SnackbarEvent) {
        _events.send(event)
    }

    suspend fun showMessage(message: String) {
        sendEvent(SnackbarEvent(UiText.DynamicString(message)))
    }
}
