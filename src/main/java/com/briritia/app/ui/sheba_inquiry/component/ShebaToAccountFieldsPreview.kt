/*
 * Previews ShebaToAccountFields at several screen sizes with an empty sheba value and no-op
 * callbacks for changes, validation and the scanner.
 */
package com.briritia.app.ui.sheba_inquiry.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.briritia.app.ui.theme.ImagineTheme

@PreviewScreenSizes
@Composable
private fun ShebaToAccountFieldsPreview() {
    ImagineTheme {
        ShebaToAccountFields(
            sheba = "",
            onShebaChanged = {},
            onShebaValidation = {},
            onScannerClicked = {}
        )
    }
}
