/*
 * Shows the motorcycles as horizontal pages plus one trailing add/edit page, and reports the
 * current page's motorcycle to the caller as the selection. An effect keyed on the current page
 * and the list reports a new selection only when it differs from the last one, and closes any edit
 * in progress. While a motorcycle is being edited, every page shows the add/edit card filled with
 * that motorcycle.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.briritia.app.data.remote.motorcycle.list.Motorcycle
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.pageTransform

@Composable
fun MotorcycleList(
    modifier: Modifier = Modifier,
    list: List<Motorcycle>?,
    onDelete: (Motorcycle) -> Unit,
    onEdit: (Motorcycle) -> Unit,
    onSelectedMotorcycleChanged: (Motorcycle?) -> Unit,
    onRegionCodeChange: (String) -> Unit,
    onOwnerIDNumberChange: (String) -> Unit,
    dismissEditing: () -> Unit,
) {

    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        // One page per motorcycle plus a trailing page for the add/edit item
        pageCount = { (list?.size ?: 0) + 1 }
    )

    // Holds the motorcycle last reported, so that recomposing or a refreshed list holding the same
    // item does not repeat the callback or close an open edit.
    var lastSelectedMotorCycle by remember { mutableStateOf<Motorcycle?>(null) }
    var editingMotorcycle: Motorcycle? by remember { mutableStateOf(null) }

    // Reruns when the page or the list changes; with two motorcycles, page 2 is the trailing page,
    // getOrNull gives null, and null becomes the selection.
    LaunchedEffect(pagerState.currentPage, list) {
        // The plain let, not ?.let, means a null result is still compared and passed on, so
        // leaving the list clears the selection.
        list?.getOrNull(pagerState.currentPage).let {
            if (it != lastSelectedMotorCycle) {
                lastSelectedMotorCycle = it
                onSelectedMotorcycleChanged(it)
                editingMotorcycle = null
                dismissEditing()
            }
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 32.dp),
        pageSpacing = 16.dp
    ) { page ->
        if (!list.isNullOrEmpty() && page in list.indices && editingMotorcycle == null) {
            // The page index was checked against list.indices just above, so this lookup cannot go
            // out of range.
            val motorcycle = list[page]
            MotorcycleItem(
                modifier = Modifier.pageTransform(
                    page = page,
                    pagerState = pagerState
                ),
                motorcycle = motorcycle,
                onDelete = { onDelete(motorcycle) },
                onEdit = {
                    onEdit(motorcycle)
                    editingMotorcycle = motorcycle
                }
            )
        } else {
            // Reached for the trailing page, for a null or empty list, and for every page while
            // editingMotorcycle is set.
            AddEditMotorcycleItem(
                modifier = Modifier.pageTransform(
                    page = page,
                    pagerState = pagerState
                ).height(145.dp),
                motorcycle = editingMotorcycle,
                onRegionCodeChange = onRegionCodeChange,
                onOwnerIDNumberChange = onOwnerIDNumberChange,
                onDismissEditing = {
                    editingMotorcycle = null
                    dismissEditing()
                }
            )
        }
    }

}

@LightAndDarkPreview
@Composable
private fun MotorcycleListPreview() {

    JiringTheme {

    }
}
