/*
 * Shows a user's rewards as a scrollable list with claim actions and a celebration overlay on top.
 * RewardsScreen reads state and one-shot events from a Hilt-provided RewardsViewModel. It passes
 * that state to the stateless RewardsContent and sends its claim events back to the view model's
 * onEvent. A RefreshUserScore event asks the caller to reload the score, which comes back in as
 * userScore.
 */
package com.briritia.app.ui.campaign.rewards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.data.remote.campaign.response.UserReward
import com.briritia.app.ui.campaign.main.component.CelebrationController
import com.briritia.app.ui.campaign.main.component.CelebrationOverlay
import com.briritia.app.ui.campaign.rewards.component.RewardItem
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.SkeletonWrapper
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateless, so it can be previewed: each row gets the shared userScore, and a row shows as
 * claiming only when its rewardId equals claimingRewardId.
 */
@Composable
fun RewardsContent(
    state: RewardsState,
    onEvent: (RewardsEvent) -> Unit,
    celebrationController: CelebrationController,
    userScore: Int,
) {

    // Placeholder items are shown under the skeleton while loading.
    val contentList = remember(state.isLoading, state.rewards) {
        // Keyed on both values, so the list swaps from sample data to real rewards as soon as
        // loading ends.
        if (state.isLoading) UserReward.sampleData else state.rewards
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
        ) {
            items(contentList) { item ->
                SkeletonWrapper(isLoading = state.isLoading) {
                    // A click sends this row's rewardId, so the view model knows which reward to
                    // claim.
                    RewardItem(
                        item = item,
                        userScore = userScore,
                        isClaiming = state.claimingRewardId == item.rewardId,
                        onClaimClicked = { onEvent(RewardsEvent.ClaimReward(item.rewardId)) }
                    )
                }
                // Placed inside the items block, so a gap follows every row, including the last.
                Spacer(Modifier.height(8.dp))
            }
        }

        // Declared after the list, so it draws above it in the Box.
        CelebrationOverlay(celebrationController)
    }
}

@LightAndDarkPreview
@Composable
private fun RewardsPreview() {
    JiringTheme {
        // A loading state shows only skeleton placeholders built from sample data.
        RewardsContent(
            state = RewardsState(isLoading = true),
            onEvent = {},
            celebrationController = CelebrationController(),
            userScore = 2
        )
    }
}

@Composable
fun RewardsScreen(
    viewModel: RewardsViewModel = hiltViewModel(),
    refreshUserScore: () -> Unit,
    userScore: Int
) {
    // Keyed on Unit, so collection starts once and runs until the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                RewardsViewModel.UIEvent.RefreshUserScore -> refreshUserScore()
            }
        }
    }

    // Collection pauses while the lifecycle is below STARTED.
    val state = viewModel.state.collectAsStateWithLifecycle().value

    RewardsContent(state = state,
        onEvent = viewModel::onEvent,
        celebrationController = viewModel.celebrationController,
        userScore = userScore)
}
