/*
 * Shows gift card types in a modal bottom sheet as a lazily built list under a pinned header, with
 * a divider after each row. Tapping a row passes that type to onGiftCardTypeSelected and then
 * calls onDismiss, so the caller both records the choice and closes the sheet. A preview renders
 * the sheet with two sample types.
 */
package com.briritia.app.ui.gift_card_generation.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briritia.app.data.remote.gift_card.response.GiftCardType
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun GiftCardTypeSelectionBottomSheet(
    giftCardTypes: List<GiftCardType>,
    onGiftCardTypeSelected: (GiftCardType) -> Unit,
    onDismiss: () -> Unit
) {
    // Dismissing by swipe or by tapping outside the sheet calls onDismiss only, without reporting
    // any selection.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        LazyColumn {
            // The header stays pinned at the top while the rows scroll beneath it.
            stickyHeader {
                ComposableSingletonsGiftCardTypeSelectionBottomSheetKt.selectOptionsHeader(this)
            }
            // Adding the index to the key keeps keys unique even when two types share an id, which
            // LazyColumn requires. For example, ids 1 and 1 become the keys "1_0" and "1_1".
            itemsIndexed(
                giftCardTypes,
                key = { i, item ->
                    "${item.id}_$i"
                }) { index, item ->
                Column {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                            .clickable {
                                // The selection is reported before onDismiss is called, so the
                                // caller receives the chosen type before the sheet closes.
                                onGiftCardTypeSelected(item)
                                onDismiss()
                            },
                    ) {
                        // A type with a null name shows an empty row that can still be tapped.
                        CustomText(
                            item.name ?: "",
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 12.dp)
                        )
                    }
                }

                HorizontalDivider(color = MaterialTheme.colorScheme.onBackground)
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun BankSelectionBottomSheetPreview() {
    JiringTheme {
        // Both sample types use id 1, which exercises the index-suffixed keys.
        GiftCardTypeSelectionBottomSheet(
            giftCardTypes = listOf(
                GiftCardType(1, "type1", null),
                GiftCardType(1, "type2", null)
            ),
            onGiftCardTypeSelected = {},
            onDismiss = {},
        )
    }
}
