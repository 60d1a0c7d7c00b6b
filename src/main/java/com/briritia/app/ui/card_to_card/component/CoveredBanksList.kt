package com.briritia.app.ui.card_to_card.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun CoveredBankList(
    modifier: Modifier = Modifier,
    coveredBanks: List<BankDetails>,
    itemWidth: Dp = 37.dp
) {
    val state = rememberLazyListState()
    val density = LocalDensity.current
    // fixed width in px for exact measurements
    val itemWidthPx = with(density) { itemWidth.toPx() }
    // item width plus the 12dp row spacing, in px
    val itemStridePx = itemWidthPx + with(density) { 12.dp.toPx() }

    // Auto-scroll loop: repeatedly scroll by the distance remaining to the end ( (N - startIndex) * itemWidth ).
    LaunchedEffect(coveredBanks) {
        // An empty list gets no loop, and the row below then has zero items.
        if (coveredBanks.isEmpty()) return@LaunchedEffect
        var autoScrollJob: Job? = null

        // snapshotFlow emits the current value first, so the initial false starts the loop without
        // any user scroll.
        snapshotFlow { state.isScrollInProgress }
            .collect { isScrolling ->
                // detect when scrolling stops
                if (!isScrolling) {
                    // start the loop in a coroutine so we don't block the snapshot collector
                    autoScrollJob?.cancel()
                    autoScrollJob = launch {
                        // This loop ends only when its coroutine is cancelled. animateScrollBy
                        // suspends until the animation finishes or is interrupted.
                        while (true) {
                            // total width of the list in px (N * (item width + spacing))
                            val totalWidth = (coveredBanks.size * itemStridePx)
                            val distanceToLastPx = if (totalWidth > 0) totalWidth else 1f // avoid division by zero

                            // position inside the list in px (approximate, uses fixed item width)
                            val currentPosition = (state.firstVisibleItemIndex.toFloat() * itemStridePx) +
                                    state.firstVisibleItemScrollOffset.toFloat()

                            // Once the end is reached, jump back to the start and pause briefly
                            if (currentPosition >= totalWidth.toFloat()) {
                                // scrollToItem jumps without animation, so the restart is
                                // immediate.
                                state.scrollToItem(0)
                                delay(500)
                                continue
                            }

                            // Duration scales with the remaining share of the list, at least 1 second
                            val distanceToLastPxRaw = distanceToLastPx - currentPosition
                            // Example: 10 banks at 74 px each gives 740 px. At position 185 px,
                            // 555 px remain, the ratio is 0.75 and the duration is 15,000 ms.
                            val relativeDistance = distanceToLastPxRaw / distanceToLastPx
                            val animationDuration = 20_000 // duration in ms for a full list length
                            var durationMs = (abs(relativeDistance * animationDuration)).toInt()
                            // A 1 second floor keeps short remainders from snapping past almost
                            // instantly.
                            if (durationMs < 1_000) durationMs = 1_000

                            // animate by the remaining px
                            state.animateScrollBy(
                                value = distanceToLastPxRaw,
                                animationSpec = tween(durationMillis = durationMs, easing = LinearEasing)
                            )

                            // brief pause between cycles
                            delay(50)
                        }
                    }
                }
            }
    }

    // UI
    LazyRow(
        modifier = modifier.padding(8.dp),
        state = state,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Int.MAX_VALUE items let the row keep scrolling forward. Index keys stay unique across
        // repeats.
        items(
            // Pseudo-infinite items: render a very large item count so we don't depend on page boundaries.
            count = if (coveredBanks.isEmpty()) 0 else Int.MAX_VALUE,
            key = { index -> index }
        ) { index ->
            val finiteIndex = index % coveredBanks.size
            // finiteIndex stays in 0 until size. The count is 0 when the list is empty, so the
            // modulo never divides by zero.
            CoveredBankItem(coveredBanks[finiteIndex], itemWidth)
        }
    }
}

@PreviewLightDark
@Composable
private fun CoveredBankListPreview() {
    JiringTheme {
        // An empty list previews as an empty, still row.
        CoveredBankList(coveredBanks = emptyList())
    }
}
