/*
 * Wraps a plain string in a snackbar event and passes it to the shared SnackbarController, so
 * callers must run inside a coroutine.
 */
package com.briritia.app.ui.card_to_card.enter_data

import com.briritia.app.ui.component.snackbar.SnackbarController
import com.briritia.app.ui.component.snackbar.SnackbarEvent
import com.briritia.app.util.UiText

/**
 * Sends a snackbar event with the specified [message].
 */
suspend fun showSnackbarMessage(message: String) {
    // The text goes in as a DynamicString and is passed on unchanged.
    SnackbarController.sendEvent(
        SnackbarEvent(
            message = UiText.DynamicString(message)
        )
    )
}
