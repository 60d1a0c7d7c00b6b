package com.briritia.app.ui.card_to_card.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.ui.component.DotsIndicator
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.pageTransform
import kotlinx.coroutines.launch

/**
 * Displays a horizontal pager list of origin (source) cards for selection.
 *
 * This composable provides a scrollable list of the user's bank cards (origin cards to the destination card)
 * with a pager interface. It supports card selection, addition of new cards, and displays
 * page indicators. The component manages scroll synchronization with external selected card
 * state and notifies parent components of card selection changes.
 *
 * Features:
 * - Horizontal pager of cards
 * - Card selection state management
 * - Add new card button as the last item
 * - Page indicators (dots)
 * - Scroll synchronization with external state
 *
 * @param modifier Optional modifier for the composable, defaults to [Modifier]
 * @param originCards List of available origin bank cards, or null if no cards loaded
 * @param selectedCard Currently selected card, or null if none selected
 * @param useGradientStyle Whether to use gradient style for card appearance, defaults to true
 * @param onSelectedCardChanged Callback invoked when the card at the current page changes, with null
 * when the "Add New Card" item is shown
 * @param onMoreClicked Callback invoked when more options button is clicked on a card
 * @param onAddNewCardClicked Callback invoked when the "Add New Card" item is clicked
 *
 * @see BankCardItem for individual card display implementation
 * @see AddBankCardItem for the add card button implementation
 */
@Composable
fun OriginCardsPagerList(
    modifier: Modifier = Modifier,
    originCards: List<BankCardInfo>?,
    selectedCard: BankCardInfo? = null,
    useGradientStyle: Boolean = true,
    onSelectedCardChanged: (BankCardInfo?) -> Unit,
    onMoreClicked: (BankCardInfo) -> Unit = {},
    onAddNewCardClicked: () -> Unit = {},
) {
    // Configure pager state; the page count includes the "add card" item
    val pagerState = rememberPagerState(
        initialPage = 0
    ) { (originCards?.size ?: 0) + 1 }

    // Track the last selected card to avoid duplicate notifications
    var lastSelectedCard by remember { mutableStateOf<BankCardInfo?>(null) }

    val coroutineScope = rememberCoroutineScope()

    // Handle external selected card changes (e.g., from parent composable)
    LaunchedEffect(selectedCard, originCards) {
        if (selectedCard != null && !originCards.isNullOrEmpty()) {
            // indexOf matches by equals. A selectedCard missing from the list gives -1 and leaves
            // the pager where it is.
            val targetIndex = originCards.indexOf(selectedCard)
            // This skips the scroll when the pager already shows the target, which avoids a
            // redundant scroll.
            if (targetIndex != -1 && targetIndex != pagerState.currentPage) {
                pagerState.scrollToPage(targetIndex)
            }
        }
    }

    // Notify parent when card selection changes due to scrolling
    LaunchedEffect(pagerState.currentPage, originCards) {
        // getOrNull yields null on the trailing "add card" page (index equal to the list size) and
        // whenever originCards is null, so the parent receives null there.
        val currentSelectedCard = originCards?.getOrNull(pagerState.currentPage)
        // lastSelectedCard starts as null, so an empty or null list never fires the callback on
        // first composition. Equal cards compare by equals, not identity.
        if (currentSelectedCard != lastSelectedCard) {
            lastSelectedCard = currentSelectedCard
            onSelectedCardChanged(currentSelectedCard)
        }
    }

    // SubcomposeLayout lets the card height be measured before the pager is composed, so every
    // page can be given that height.
    SubcomposeLayout(modifier = modifier) { constraints ->
        // Measure the first card to determine the pager item height using the "subcompose" API
        val firstCard = originCards?.firstOrNull()
        // All pages take the height of the first card, measured with the incoming constraints.
        // That works only if cards share one height. A null or empty list falls back to 122dp.
        val cardPlaceable =
            if (firstCard != null) subcompose("BankCardItem") {
                BankCardItem(
                    modifier = Modifier.pageTransform(0, pagerState),
                    useGradientStyle = useGradientStyle,
                    cardInfo = firstCard
                )
            }.first().measure(constraints)
            else null

        // Use measured card height or fallback to default height
        val pagerHeight = cardPlaceable?.height ?: 122.dp.roundToPx()

        // Compose and measure the horizontal pager
        val pagerPlaceable = subcompose("HorizontalPager") {
            // Pages are keyed by position, not by card. Reordering the list keeps page state tied
            // to indexes.
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = 30.dp),
                pageSpacing = 16.dp,
                key = { index -> index }
            ) { page ->
                val isDataCardPage = !originCards.isNullOrEmpty() &&
                        page in 0..<originCards.size

                // Only indexes below the list size are cards. With 3 cards, pages 0 to 2 are cards
                // and page 3 is the add item.
                if (isDataCardPage) {
                    // Show actual bank card
                    val card = originCards[page]
                    BankCardItem(
                        modifier = Modifier
                            .pageTransform(page, pagerState)
                            .height(pagerHeight.toDp()),
                        cardInfo = card,
                        useGradientStyle = useGradientStyle,
                        showMoreIcon = true,
                        onMoreClicked = onMoreClicked
                    )
                } else {
                    // Show "Add New Card" item
                    val interactionSource = remember { MutableInteractionSource() }
                    // indication = null removes the click ripple while keeping the item clickable.
                    AddBankCardItem(
                        modifier = Modifier
                            .pageTransform(page, pagerState)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onAddNewCardClicked
                            )
                            .height(pagerHeight.toDp())
                            .fillMaxWidth()
                    )
                }
            }
        }.first().measure(constraints)

        // Compose and measure the dots indicator
        val dotsPlaceable = subcompose("DotsIndicator") {
            // pageCount includes the add item, so 3 cards show 4 dots.
            DotsIndicator(
                count = pagerState.pageCount,
                selectedIndex = pagerState.currentPage,
                onDotSelected = { index ->
                    if (index != pagerState.currentPage) {
                        // scrollToPage suspends, so it runs in the composition's scope. It jumps
                        // without animation and is cancelled if the composable leaves.
                        coroutineScope.launch {
                            pagerState.scrollToPage(index)
                        }
                    }
                },
                modifier = Modifier.padding(top = 8.dp),
            )
        }.first().measure(constraints)

        // Calculate total layout dimensions
        val totalWidth = pagerPlaceable.width
        // Width comes from the pager alone, so wider dots would be clipped or overflow.
        val totalHeight = pagerPlaceable.height + dotsPlaceable.height

        // Center the dots horizontally below the pager
        val xDotsOffset = (totalWidth - dotsPlaceable.width) / 2
        // Dots sit directly under the pager. For a 360px pager with 60px dots, the x offset is
        // 150.
        val yDotsOffset = pagerPlaceable.height

        // Place the composed elements at calculated positions
        layout(totalWidth, totalHeight) {
            // Place pager at top
            pagerPlaceable.placeRelative(0, 0)
            // Place dots indicator below pager
            dotsPlaceable.placeRelative(xDotsOffset, yDotsOffset)
        }
    }
}

@PreviewLightDark
@Composable
private fun OriginCardListPreview() {
    JiringTheme {
        // With null cards, only the add item and a single dot appear.
        OriginCardsPagerList(
            originCards = null,
            onSelectedCardChanged = {}
        )
    }
}
