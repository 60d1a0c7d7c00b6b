/*
 * Shows receipt details as a bordered, scrollable list under a pinned header, turning each
 * ReceiptDetail into either a key/value row or a separator line.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape

@LightAndDarkPreview
@Composable
private fun ReceiptInfoPreview() {
    JiringTheme {
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReceiptInfoSection(modifier: Modifier = Modifier, items: List<ReceiptDetail>) {
    // Border is applied before padding, so the 8dp inset sits inside the rounded outline.
    LazyColumn(
        modifier = modifier.border(1.dp, MaterialTheme.colorScheme.onBackground, RoundedCornerShape(12.dp))
            .padding(8.dp)
    ) {
        stickyHeader {
            ReceiptInfoHeaderSample()
        }
        // The index prefix keeps keys unique when item keys repeat: two entries keyed "fee" at
        // indices 2 and 5 become "2_fee" and "5_fee".
        itemsIndexed(items, key = { index, item -> "${index}_${item.key}" }) { _, item ->
            val title = item.title
            val value = item.value
            // Entries with neither title nor value are drawn as separators
            if (title.isNullOrEmpty() && value.isNullOrEmpty()) {
                SeparatorItem()
            } else {
                // At least one side is non-empty here; the missing one becomes an empty string,
                // and copyable decides whether a copy button appears.
                KeyValueItem(title.orEmpty(), value.orEmpty(), showCopyButton = item.copyable)
            }
        }
    }
}
