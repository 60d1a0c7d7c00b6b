/*
 * Renders the filter content with the sample options and a handler that drops every event.
 */
package com.briritia.app.ui.transaction_history_filter

import androidx.compose.runtime.Composable

object TransactionHistoryFilterPreviewContent {
    @Composable
    fun Content() {
        val items = TransactionFilterItemData.sampleListData
        val state = TransactionHistoryFilterState(items)
        FilterScreenContent(::ignoreEvent, state)
    }

    /**
     * Leaves the preview static when it is tapped.
     */
    private fun ignoreEvent(event: TransactionHistoryFilterEvent) {
    }
}
