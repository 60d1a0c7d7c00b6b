/*
 * Previews PreReceiptContent with the sample state and an event handler that ignores every event.
 */
package com.briritia.app.ui.pre_receipt

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun Content() {
    PreReceiptContent(
        uiState = PreReceiptScreenState.sampleData,
        onEvent = {},
    )
}
