/*
 * Shows InputPlateNumber in the Compose preview with an empty PlateNumberInput and no-op
 * callbacks.
 */
package com.briritia.app.ui.component.plate

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun InputPlateNumberPreview() {
    InputPlateNumber({}, PlateNumberInput(), {})
}
