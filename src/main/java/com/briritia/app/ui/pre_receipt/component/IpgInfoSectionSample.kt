/*
 * Renders IpgInfoSection with the description taken from the shared sample screen state.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.briritia.app.ui.pre_receipt.PreReceiptScreenState

@Composable
fun IpgInfoSectionSample() {
    // The waiting flag follows the system dark-theme setting, so each theme shows one state.
    IpgInfoSection(
        isWaitingTransaction = isSystemInDarkTheme(),
        description = PreReceiptScreenState.sampleData.paymentMethodsDescription
    )
}
