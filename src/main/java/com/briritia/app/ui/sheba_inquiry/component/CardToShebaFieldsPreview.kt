/*
 * Previews CardToShebaFields at several screen sizes with an empty card number, the sample bank
 * list, and no-op callbacks for card changes, validity changes and the scanner.
 */
package com.briritia.app.ui.sheba_inquiry.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse
import com.briritia.app.ui.theme.ImagineTheme

@PreviewScreenSizes
@Composable
private fun CardToShebaFieldsPreview(){
    ImagineTheme() {
        CardToShebaFields(
            cardNumber = "",
            onCardNumberChange = {},
            onCardValidityChange = {},
            banks = BankNameResponse.sampleData,
            onScannerClicked = {}
        )
    }
}
