/*
 * Previews ActivePlatesContent with a default empty state and a no-op event handler, including
 * system UI and background.
 */
package com.briritia.app.ui.active_plates

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun ActivePlatesPreview() {
    ActivePlatesContent(
        state = ActivePlatesState(),
        onEvent = {}
    )
}
