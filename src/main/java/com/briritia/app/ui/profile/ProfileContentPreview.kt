/*
 * Renders ProfileContent with a default state whose dark mode follows the system theme, discarding
 * every event.
 */
package com.briritia.app.ui.profile

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

@Composable
private fun ProfileContentPreview() {
    val state = ProfileState(
            darkMode = isSystemInDarkTheme()
    )
    ProfileContent(state = state, onEvent = {})
}
