/*
 * Shows CustomRadioButton with a fixed literal label and a click handler that does nothing.
 */
package com.briritia.app.ui.component.button

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

object CustomRadioButtonPreview {
    @Composable
    fun Content() {
        CustomRadioButton(
            selected = !isSystemInDarkTheme(),
            onClick = ::noOpAction,
            text = "وام"
        )
    }

    private fun noOpAction() = Unit
}
