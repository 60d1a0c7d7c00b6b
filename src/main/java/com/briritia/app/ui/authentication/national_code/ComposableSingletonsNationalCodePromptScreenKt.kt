package com.briritia.app.ui.authentication.national_code

import androidx.compose.runtime.Composable

/**
 * A single shared lambda instance. Default state: empty code, confirm disabled, not loading.
 */
object ComposableSingletonsNationalCodePromptScreenKt {
    // Screen content with the default state and an event handler that does nothing.
    internal val lambda1: @Composable () -> Unit = {
        NationalCodePromptScreenContent(
            state = NationalCodePromptState(),
            onEvent = {},
        )
    }
}
