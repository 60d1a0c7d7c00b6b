/*
 * Previews AccountToShebaFields in the IDE at several screen sizes, wrapped in ImagineTheme, with
 * an empty account number, the sample bank list and callbacks that do nothing.
 */
package com.briritia.app.ui.sheba_inquiry.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse
import com.briritia.app.ui.theme.ImagineTheme

@PreviewScreenSizes
@Composable
private fun AccountToShebaFieldsPreview() {
    ImagineTheme {
        // Passing null for response previews the fields with no response supplied.
        AccountToShebaFields(
            accountNumber = "",
            accountNumberChanged = {},
            onAccountNumberValidation = {},
            response = null,
            banks = BankNameResponse.sampleData,
            onBankSelected = {},
            onScannerClicked = {}
        )
    }
}
