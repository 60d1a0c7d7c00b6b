/*
 * Shows the history content in the IDE preview, using sample transactions, sample filter items, an
 * empty search query and a no-op callback.
 */
package com.briritia.app.ui.transaction_history

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.briritia.app.data.model.Transaction

@Composable
@Preview
private fun restoreTransactionHistoryPreview() {
    TransactionHistoryContent(
        TransactionHistoryState(
            Transaction.getSampleTransactions(),
            TransactionHistoryState.sampleFilterItems
        ),
        ""
    ) { }
}
