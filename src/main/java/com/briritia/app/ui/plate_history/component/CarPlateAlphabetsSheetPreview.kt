/*
 * Renders CarPlateAlphabetsBottomSheet in the IDE preview with empty callbacks, so selecting or
 * dismissing does nothing.
 */
package com.briritia.app.ui.plate_history.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun Content() {
    CarPlateAlphabetsBottomSheet(
        onAlphabetSelected = {},
        onDismiss = {},
    )
}
