/*
 * Draws a full-width banner that shows the user's score over a horizontal gradient made from the
 * theme's primary color. A label sits at the start of a single row, and a weighted spacer pushes
 * the score and a coin icon to the end. All text uses onPrimary so that it contrasts with the
 * gradient. The preview renders the banner inside the app theme with a sample score.
 */
package com.briritia.app.ui.campaign.main.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun CampaignHeaderBanner(
    modifier: Modifier = Modifier,
    score: Int
) {
    // The Surface is transparent with zero tonal elevation, so it paints nothing of its own. The
    // visible background comes only from the Column's gradient, and the Column is clipped to 16dp
    // corners while this shape uses 12dp.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = Color.Transparent,
        tonalElevation = 0.dp,
    ) {
        val primaryColor = MaterialTheme.colorScheme.primary
        // The clip comes before the background so the gradient is cut to the rounded corners. The
        // padding comes after it so it insets the content and not the painted area.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            primaryColor,
                            primaryColor.copy(alpha = 0.9f),
                            primaryColor.copy(alpha = 0.8f)
                        )
                    )
                )
                .padding(vertical = 20.dp, horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                CustomText(
                    text = stringResource(R.string.your_score),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onPrimary,
                )
                // Weight 1f takes all the leftover width in the Row, so the score and coin stay at
                // the end however short the label is.
                Spacer(modifier = Modifier.weight(1f))
                CustomText(
                    text = score.toString(),
                    style = MaterialTheme.typography.displayLarge,
                    color = MaterialTheme.colorScheme.onPrimary
                )
                Spacer(modifier = Modifier.size(4.dp))
                // The icon is decorative: its null contentDescription makes accessibility services
                // skip it, and the score text carries the meaning. The tint is a fixed color
                // instead of a theme color, so it looks the same in light and dark modes.
                Icon(
                    painter = painterResource(id = R.drawable.ic_coin_cent),
                    contentDescription = null,
                    tint = Color(0xFFEFBF04),
                    modifier = Modifier.size(28.dp)
                )
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun CampaignHeaderBannerPreview() {
    JiringTheme {
        // The score of 15 is sample data that only fills the preview.
        CampaignHeaderBanner(
            score = 15
        )
    }
}
