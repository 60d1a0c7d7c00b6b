/*
 * Renders LoginScreenContent for the IDE preview with a default, empty LoginState and a handler
 * that ignores every event.
 */
package com.briritia.app.ui.authentication.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun LoginScreenPreviewContent() {
    PreviewThemeWrapper {
        LoginScreenContent(
            state = LoginState(),
            onEvent = { }
        )
    }
}
