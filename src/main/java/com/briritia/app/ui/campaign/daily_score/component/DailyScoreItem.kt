/*
 * Draws one day's tile in a daily score campaign from a DailyScore record, plus a preview of
 * sample tiles. Two flags, claimed and today, drive every visual choice, and claimed takes
 * precedence over today. A coloured header shows the day label and the reward text sits below it.
 * A weighted spacer then pushes an optional status icon to the bottom-end corner of the fixed-size
 * tile.
 */
package com.briritia.app.ui.campaign.daily_score.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.data.remote.campaign.response.DailyScore
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun DailyScoreItem(
    modifier: Modifier = Modifier,
    dailyScore: DailyScore,
    cornerRadius: Dp = 16.dp,
) {
    // A null flag counts as false, so a record with neither flag set is drawn as an ordinary
    // upcoming day.
    val isClaimed = dailyScore.claimed == true
    val isToday = dailyScore.today == true

    // The order of the branches matters: a record with both claimed and today true gets the
    // surface colour, not gold.
    val containerColor = when {
        isClaimed -> MaterialTheme.colorScheme.surface
        isToday -> colorResource(id = R.color.gold)
        else -> MaterialTheme.colorScheme.primary
    }

    // The blur is added only for claimed tiles and sits before the clip. The border reuses the
    // header colour so the edge and the header match.
    val containerModifier = modifier
        .size(width = 100.dp, height = 90.dp)
        .then(if (isClaimed) Modifier.blur(1.dp) else Modifier)
        .clip(RoundedCornerShape(cornerRadius))
        .border(2.dp, containerColor, RoundedCornerShape(cornerRadius))

    Column(
        modifier = containerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the top corners of the header background are rounded, so it lines up with the
        // rounded clip of the container. A null day shows as empty text.
        CustomText(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    containerColor,
                    shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
                )
                .padding(vertical = 6.dp),
            textAlign = TextAlign.Center,
            text = dailyScore.day ?: "",
            color = if (isClaimed) {
                // A claimed header sits on the surface colour and needs onSurface for contrast.
                // Other states put white text on gold or primary.
                MaterialTheme.colorScheme.onSurface
            } else {
                Color.White
            },
            maxLines = 1
        )

        // For today the two top paddings stack, giving 16 dp of space above the reward instead of
        // 8 dp.
        CustomText(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (isToday) Modifier.padding(top = 8.dp) else Modifier)
                .padding(top = 8.dp),
            textAlign = TextAlign.Center,
            text = dailyScore.reward ?: "",
            style = if (isToday) {
                MaterialTheme.typography.titleSmall
            } else {
                MaterialTheme.typography.bodySmall
            },
            color = MaterialTheme.colorScheme.onSurface
        )

        // The weighted spacer takes all the height left in the 90 dp column, which forces the icon
        // down to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // There are three outcomes: claimed shows a gold check, today when not claimed shows no
        // icon, and any other day shows the next arrow.
        when {
            isClaimed -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = stringResource(id = R.string.points_claimed),
                    modifier = Modifier
                        .padding(8.dp)
                        .size(20.dp)
                        .align(Alignment.End),
                    tint = colorResource(id = R.color.gold)
                )
            }
            // This branch is reached only when the tile is not claimed, so claimed tiles never get
            // the arrow.
            !isToday -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_next),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(8.dp)
                        .size(20.dp)
                        .align(Alignment.End),
                    tint = Color(0xFFFFB300)
                )
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun DailyScoreItemPreview() {
    // Three sample entries are stacked 16 dp apart on black so the tiles can be compared side by
    // side in both preview themes.
    JiringTheme {
        Column(
            modifier = Modifier
                .background(Color.Black)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DailyScoreItem(dailyScore = DailyScore.sampleData[0])

            DailyScoreItem(dailyScore = DailyScore.sampleData[3])

            DailyScoreItem(dailyScore = DailyScore.sampleData[4])
        }
    }
}
