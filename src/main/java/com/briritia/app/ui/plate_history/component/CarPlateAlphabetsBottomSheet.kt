/*
 * Shows a modal bottom sheet holding a three-column grid of plate alphabet entries and reports the
 * tapped entry through onAlphabetSelected. Each cell draws the entry's icon when it has one and
 * its text otherwise. Tapping an entry does not close the sheet, so the caller has to hide it,
 * while swipe or outside-tap dismissal is sent to onDismiss.
 */
package com.briritia.app.ui.plate_history.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.theme.JiringTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CarPlateAlphabetsBottomSheet(
    modifier: Modifier = Modifier,
    alphabets: List<PlateAlphabet> = PlateAlphabet.plateAlphabets,
    onAlphabetSelected: (PlateAlphabet) -> Unit,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height with no
    // half-height stop.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        // The caller's modifier goes on the grid, not the sheet. With three fixed columns, seven
        // entries are laid out as rows of 3, 3 and 1.
        LazyVerticalGrid(
            modifier = modifier,
            columns = GridCells.Fixed(3),
            horizontalArrangement = Arrangement.Center
        ) {
            // Putting the index in the key keeps keys unique even when two entries share a text,
            // so index 2 with text "A" gives "2_A".
            itemsIndexed(
                key = { index, item ->
                    "${index}_${item.text}"
                },
                items = alphabets,
            ) { _, item ->

                Box(
                    modifier = Modifier
                        .clickable(
                            onClick = {
                                onAlphabetSelected(item)
                            }
                        )
                        .padding(vertical = 8.dp)
                        .size(32.dp),
                    contentAlignment = Alignment.Center
                ) {

                    // An icon wins over text when both exist, and the text is then used as the
                    // icon's content description for accessibility.
                    if (item.iconRes != null)
                        Icon(
                            modifier = Modifier
                                .size(16.dp)
                                .fillMaxHeight(),
                            painter = painterResource(id = item.iconRes),
                            contentDescription = item.text,
                            tint = MaterialTheme.colorScheme.onBackground
                        )
                    else
                        CustomText(
                            text = item.text,
                            textAlign = TextAlign.Center
                        )
                }
            }
        }
    }
}

/**
 * Renders the sheet in light and dark themes with the default plateAlphabets list and no-op
 * callbacks.
 */
@PreviewLightDark
@Composable
private fun CarPlateAlphabetsBottomSheetPreview() {
    JiringTheme {
        CarPlateAlphabetsBottomSheet(
            modifier = Modifier,
            onAlphabetSelected = {},
            onDismiss = {}
        )
    }
}
