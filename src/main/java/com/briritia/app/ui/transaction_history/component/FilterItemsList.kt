/*
 * Renders a horizontally scrolling row of chips, one per filter string, spaced 4dp apart inside
 * 8dp padding. Every chip shares the same two optional callbacks, which take no argument, so the
 * caller cannot tell which chip was tapped or closed.
 */
package com.briritia.app.ui.transaction_history.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.briritia.app.ui.component.CustomChips
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun FilterItemsList(
    filterItems: List<String>,
    onExitClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        items(
            filterItems.size,
            key = { filterItems[it] + "_" + it },
        ) { index ->
            val item = filterItems[index]
            CustomChips(
                text = item,
                onIconClick = { onExitClick?.invoke() },
                onClick = { onClick?.invoke()}
            )
        }
    }
}

@LightAndDarkPreview
@Composable
fun PreviewFilterItems() {
    JiringTheme {
        // The preview passes no callbacks, so its chips ignore taps.
        FilterItemsList(listOf("Item 1", "Item 2", "Item 3"))
    }
}
