/*
 * Previews AccountTypeSelection at several screen sizes with DEPOSIT preselected and a change
 * handler that discards every selection.
 */
package com.briritia.app.ui.sheba_inquiry.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.briritia.app.ui.theme.ImagineTheme

@PreviewScreenSizes
@Composable
fun AccountTypeSelectionPreview() {
    ImagineTheme {
        AccountTypeSelection(
            accountType = AccountType.DEPOSIT,
            onAccountTypeChange = {}
        )
    }
}
