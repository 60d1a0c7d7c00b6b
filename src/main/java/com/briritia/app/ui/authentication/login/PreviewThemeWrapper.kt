package com.briritia.app.ui.authentication.login

import androidx.compose.runtime.Composable
import com.briritia.app.ui.theme.JiringTheme

/**
 * Wraps a preview in the app theme.
 */
@Composable
fun PreviewThemeWrapper(content: @Composable () -> Unit) {
    JiringTheme {
        content()
    }
}
