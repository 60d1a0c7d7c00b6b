/*
 * Renders a small points label whose text, colors and shape depend on the reward's state.
 * determineScoreState turns the two flags into a ScoreState. The composable then picks the text,
 * the text color and a background or border modifier for that state. Finally it wraps the text in
 * outer padding, the state modifier and inner padding.
 */
package com.briritia.app.ui.campaign.rewards.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun ScoreLabel(
    modifier: Modifier = Modifier,
    points: Int,
    isAvailable: Boolean,
    isClaimed: Boolean,
) {

    // Claimed is checked first, so isClaimed = true with isAvailable = true still gives CLAIMED.
    val scoreState = determineScoreState(isAvailable, isClaimed)

    var text = stringResource(R.string.campaign_score_points, points.toString())
    val alternateText = stringResource(R.string.campaign_score_claimed)

    // Every branch of the exhaustive when assigns this, so it is always set before CustomText
    // reads it.
    var backgroundColorModifier: Modifier
    var textColor = colorResource(R.color.primary_color)

    when (scoreState) {
        // A claimed label has no fill: it gets a primary-colored border, is tilted by -15 degrees
        // and shows the claimed string instead of the points.
        ScoreState.CLAIMED -> {
            backgroundColorModifier = Modifier
                .rotate(-15f)
                .border(1.dp, textColor, MaterialTheme.shapes.medium)

            text = alternateText
        }

        ScoreState.AVAILABLE -> {
            // The background reads textColor while it still holds the primary color, and only then
            // is the text switched to white; swapping these two lines would paint a white fill.
            backgroundColorModifier = Modifier.background(textColor, MaterialTheme.shapes.medium)
            textColor = Color.White
        }

        ScoreState.UNAVAILABLE -> {
            backgroundColorModifier = Modifier.background(
                MaterialTheme.colorScheme.surfaceVariant,
                MaterialTheme.shapes.medium
            )
            textColor = MaterialTheme.colorScheme.onSurface
        }
    }

    // The vertical padding before then() sits outside the fill or border, and the padding after it
    // sits inside, so the shape reaches 8 dp and 4 dp beyond the text.
    CustomText(
        text = text,
        modifier = modifier
            .padding(vertical = 4.dp)
            .then(backgroundColorModifier)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        style = MaterialTheme.typography.bodyLarge,
        color = textColor,
    )

}

@LightAndDarkPreview
@Composable
private fun ScoreLabelPreview() {
    JiringTheme {
        // With both flags false, the preview shows the UNAVAILABLE look.
        ScoreLabel(
            points = 5,
            isAvailable = false,
            isClaimed = false
        )
    }
}

private fun determineScoreState(isAvailable: Boolean, isClaimed: Boolean): ScoreState {
    return when {
        isClaimed -> ScoreState.CLAIMED
        isAvailable -> ScoreState.AVAILABLE
        else -> ScoreState.UNAVAILABLE
    }
}
