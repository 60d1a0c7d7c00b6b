package com.briritia.app.ui.component.snackbar

import com.briritia.app.util.UiText

/** A message for the snackbar of the CustomScaffold on screen, with an optional action button. */
data class SnackbarEvent(
    val message: UiText,
    val snackbarType: SnackbarType = SnackbarType.NORMAL,
    val action: SnackbarAction? = null
)

/** [name] is the button label; [action] runs when the button is tapped. */
data class SnackbarAction(
    val name: String,
    val action: () -> Unit
)
