/*
 * Renders one reward as a card from a UserReward, the user's score and a claiming flag. The score
 * comparison and the claimed flag together choose the score label's state, a success-colored
 * border, and whether the card ends with a claim button or a spacer. The button forwards clicks to
 * onClaimClicked and shows isClaiming as loading, so the caller owns the claim state and supplies
 * new values. Three previews cover the available, unavailable and claimed cases.
 */
package com.briritia.app.ui.campaign.rewards.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.briritia.app.R
import com.briritia.app.data.remote.campaign.response.UserReward
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomOutlinedButton
import com.briritia.app.ui.theme.JiringTheme

/**
 * Holds no state of its own, so every result comes from the parameters. A userScore of 500 against
 * an item.score of 300 makes the reward available. A null userScore (the default) or a null
 * item.score makes it unavailable.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun RewardItem(
    modifier: Modifier = Modifier,
    item: UserReward,
    userScore: Int? = null,
    isClaiming: Boolean = false,
    onClaimClicked: () -> Unit = {}
) {
    // Reward is available only when user score >= reward score
    val isAvailable = (userScore != null && item.score != null && userScore >= item.score)
    // A null claimed flag counts as not claimed, so only an explicit true marks the reward
    // claimed.
    val isClaimed = item.claimed == true

    val successColor = colorResource(id = R.color.success)

    CustomCard(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .run { if (isClaimed) border(1.dp, successColor, RoundedCornerShape(16.dp)) else this },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // If the icon fails to load, the placeholder drawable is shown in its place.
                    GlideImage(
                        model = item.icon,
                        contentDescription = null,
                        modifier = Modifier
                            .size(64.dp)
                            .clip(RoundedCornerShape(12.dp)),
                        failure = placeholder(R.drawable.placeholder)
                    )
                    // Weight 1f gives the text column whatever width is left after the 64 dp icon
                    // and the 12 dp gap.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The title is weighted so the score label keeps its own width. A long
                            // title wraps to two lines and then ellipsizes.
                            CustomText(
                                text = item.title.orEmpty(),
                                modifier = Modifier.weight(1f),
                                style = MaterialTheme.typography.titleMedium,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                            // A missing score is displayed as 0 points, while isAvailable still
                            // treats that reward as unavailable.
                            ScoreLabel(
                                points = item.score ?: 0,
                                isAvailable = isAvailable,
                                isClaimed = isClaimed
                            )
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                        CustomText(
                            text = item.text.orEmpty(),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }

                // The claim button appears only when the reward is available and not yet claimed.
                // Every other case falls through to the spacer.
                if (isAvailable && !isClaimed) {
                    // isClaiming is passed straight through as the loading state, so the caller
                    // decides when a claim is in flight.
                    CustomOutlinedButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .padding(bottom = 12.dp),
                        text = stringResource(id = R.string.reward_item_button_claim),
                        onClick = onClaimClicked,
                        isLoading = isClaiming,
                        contentColor = successColor
                    )
                } else {
                    // This gives cards without a button the same 12 dp bottom margin that the
                    // button's bottom padding provides.
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    )
}

@LightAndDarkPreview
@Composable
private fun RewardItemPreviewAvailablePreview() {
    JiringTheme {
        // A userScore of 500 against a reward score of 300 makes this preview show the claim
        // button.
        RewardItem(
            item = UserReward(rewardId = null, claimed = null, icon = null, title = "const", text = "text", score = 300),
            userScore = 500,
            onClaimClicked = {}
        )
    }
}

@LightAndDarkPreview
@Composable
private fun RewardItemPreviewNotAvailablePreview() {
    JiringTheme {
        // A userScore of 300 is below 500, so the label is unavailable and no button is shown.
        RewardItem(
            item = UserReward(rewardId = null, claimed = null, icon = null, title = "const", text = "text", score = 500),
            userScore = 300,
            onClaimClicked = {}
        )
    }
}

@LightAndDarkPreview
@Composable
private fun RewardItemPreviewClaimedPreview() {
    JiringTheme {
        // With claimed set to true and no userScore, this preview shows the border and no button.
        RewardItem(
            item = UserReward(
                rewardId = null, icon = null,
                claimed = true,
                title = "const",
                text = "text",
                score = 900
            ),
            onClaimClicked = {}
        )
    }
}
