/*
 * Compose preview rendering RateUsContent with a no-op event handler.
 */
package com.briritia.app.ui.rate_us

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun RateUsContentPreview() {
    RateUsContent(onEvent = {})
}
