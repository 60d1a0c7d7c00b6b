/*
 * Shows BankSelectionBottomSheet in the IDE preview at several screen sizes, listing the sample
 * bank data, with the dismiss and bank-selection callbacks left empty.
 */
package com.briritia.app.ui.sheba_inquiry.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse
import com.briritia.app.ui.theme.ImagineTheme

@PreviewScreenSizes()
@Composable
private fun BankSelectionBottomSheetPreview() {
    ImagineTheme() {
        BankSelectionBottomSheet(
            banks = BankNameResponse.sampleData,
            onDismiss = {},
            onBankSelected = {}
        )
    }
}
