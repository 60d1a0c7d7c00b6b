/*
 * Shows bank cards in a scrolling column, where a tap reports the card as selected and its delete
 * icon reports it for deletion. When a card is selected, the other cards fade. While loading, the
 * card marked for deletion is dimmed and has a spinner over it. Two previews render sample data
 * with the plain and gradient styles.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.dimIf

@Composable
fun CardsVerticalList(
    modifier: Modifier = Modifier,
    list: List<BankCardInfo> = listOf(),
    selectedCard: BankCardInfo? = null,
    onCardSelected: (item: BankCardInfo) -> Unit,
    onDeleteCard: (item: BankCardInfo) -> Unit = {},
    isLoading: Boolean = false,
    useGradientStyle: Boolean = false,
    selectedCardForDelete: BankCardInfo? = null,
) {
    // Uses ==, so whether a card counts as selected depends on how BankCardInfo defines equality.
    val isSelected: (item: BankCardInfo) -> Boolean = { it == selectedCard }

    LazyColumn(modifier = modifier) {
        // Because the index is part of the key, a card that moves to another position gets a new
        // key, and its remembered state is rebuilt.
        itemsIndexed(
            // The index keeps keys unique when two cards share the same value
            key = { i, card -> card.pan + "_" + i },
            items = list,
        ) { i, item ->
            val onThisCardDeleting =
                remember(selectedCardForDelete) {
                    // This is recomputed only when selectedCardForDelete changes. The item is not
                    // a remember key, so the result stays tied to the card that held this slot's
                    // key.
                    selectedCardForDelete == item
                }
            // TopStart places the spinner over the card's top-left corner. Both children share the
            // same zIndex, so they draw in declaration order and the spinner lands on top.
            Box(contentAlignment = Alignment.TopStart) {
                BankCardItem(
                    modifier =
                        Modifier
                            .padding(4.dp)
                            .clickable { onCardSelected(item) }
                            .dimIf(isLoading && onThisCardDeleting)
                            .alpha(
                                if (isSelected(item) || selectedCard == null) {
                                    // With no selection, every card is fully opaque. With a
                                    // selection, only that card stays at 1 and the rest drop to
                                    // 0.6, so selecting the second of three cards fades the first
                                    // and third.
                                    1f
                                } else {
                                    .6f
                                },
                            ).zIndex(if (isSelected(item) || selectedCard == null) 1f else 0f),
                    useGradientStyle = useGradientStyle,
                    cardInfo = item,
                    showDeleteIcon = true,
                    onDeleteClicked = {
                        onDeleteCard(item)
                    },
                )
                // This uses the same condition as dimIf above, so the spinner appears only on the
                // dimmed card.
                if (onThisCardDeleting && isLoading) {
                    LoadingSpinner(
                        modifier =
                            Modifier
                                .alpha(
                                    if (isSelected(item) || selectedCard == null) {
                                        1f
                                    } else {
                                        .6f
                                    },
                                ).zIndex(if (isSelected(item) || selectedCard == null) 1f else 0f),
                        size = 0,
                        strokeWidth = 0.dp,
                    )
                }
            }
            // The spacer follows every card, including the last one.
            Spacer(Modifier.height(4.dp))
        }
    }
}

@PreviewLightDark
@Composable
private fun OriginCardListPreview() {
    JiringTheme {
        // first() throws if sampleData is empty.
        CardsVerticalList(list = BankCardInfo.sampleData, selectedCard = BankCardInfo.sampleData.first(), onCardSelected = {})
    }
}

@PreviewLightDark
@Composable
private fun OriginCardListGradientStylePreview() {
    // Uses the same data as the preview above, with gradient styling switched on.
    JiringTheme {
        CardsVerticalList(
            list = BankCardInfo.sampleData,
            selectedCard = BankCardInfo.sampleData.first(),
            onCardSelected = {},
            useGradientStyle = true,
        )
    }
}
