/*
 * Renders PaymentMethodDetails from the whole shared sample state in PreReceiptScreenState.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.runtime.Composable
import com.briritia.app.ui.pre_receipt.PreReceiptScreenState

@Composable
fun PaymentMethodDetailsSample() {
    PaymentMethodDetails(PreReceiptScreenState.sampleData)
}
