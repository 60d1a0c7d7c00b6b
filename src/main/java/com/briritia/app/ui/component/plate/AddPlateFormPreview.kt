/*
 * Shows AddPlateForm in the Compose preview with no-op callbacks and both boolean flags false.
 */
package com.briritia.app.ui.component.plate

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun AddPlateFormPreview() {
    AddPlateForm(
        {}, {}, {}, false, false,
        {}, {}, {},
        {}
    )
}
