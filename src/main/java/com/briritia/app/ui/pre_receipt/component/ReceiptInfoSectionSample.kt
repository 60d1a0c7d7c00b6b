/*
 * Renders ReceiptInfoSection with the receipt detail items from the shared sample screen state.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.runtime.Composable
import com.briritia.app.ui.pre_receipt.PreReceiptScreenState

@Composable
fun ReceiptInfoSectionSample() {
    ReceiptInfoSection(items = PreReceiptScreenState.sampleData.receiptDetails)
}
