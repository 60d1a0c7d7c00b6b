/*
 * Renders a full-width colored card with an icon and title on the top row and a value on the
 * bottom row, which can be followed by two tappable icons. InfoCard nests a Column of two Rows
 * inside CustomCard. The caller supplies the text, the colors, the per-icon loading flags and the
 * click callbacks. The two previews show the card with and without the extra icons.
 */
package com.briritia.app.ui.energy_management.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingGlassyIcon
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.ui.theme.LightBlueGrey
import com.briritia.app.util.bounceClick

/**
 * The caller's modifier is styled as the card's outer modifier. The inner layout uses fresh
 * Modifier instances, so caller padding or size affects only the card itself.
 */
@Composable
fun InfoCard(
    title: String,
    value: String,
    iconRes: Int,
    containerColor: Color,
    modifier: Modifier = Modifier,
    hasDetailIcons: Boolean = false,
    isStatisticLoading: Boolean = false,
    isAnalyticsLoading: Boolean = false,
    iconsEnabled: Boolean = true,
    onClickStatistics: () -> Unit = {},
    onClickAnalytics: () -> Unit = {}
) {
    // fillMaxWidth is chained onto the caller's modifier, so the card always fills the available
    // width. Text color is still set to white on each CustomText below.
    CustomCard(modifier = modifier.fillMaxWidth(), containerColor = containerColor, contentColor = Color.White) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Top row with icon + title
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                LoadingGlassyIcon(iconRes)
                Spacer(modifier = Modifier.width(8.dp))
                CustomText(
                    text = title,
                    style = MaterialTheme.typography.titleSmall,
                    color = Color.White,
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Bottom row with value + optional icons
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the value all width left after the icons and the 8.dp gaps, so
                // the icons stay pinned at the right end even with a long value.
                CustomText(
                    text = value,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium,
                    color = Color.White,
                )
                // When hasDetailIcons is false, neither icon is composed, so the callbacks,
                // loading flags and iconsEnabled have no effect.
                if (hasDetailIcons) {
                    // With iconsEnabled false, then(Modifier) adds nothing, so no bounceClick is
                    // attached and taps do nothing. The same flag is also passed as isEnabled so
                    // the icon can style itself accordingly.
                    LoadingGlassyIcon(
                        iconRes = R.drawable.ic_single_numeric,
                        modifier = Modifier
                            .then(
                                if (iconsEnabled) Modifier.bounceClick(onClickStatistics)
                                else Modifier
                            ),
                        isLoading = isStatisticLoading,
                        isEnabled = iconsEnabled
                    )

                    // Mirrors the statistics icon, but it is wired to onClickAnalytics and
                    // isAnalyticsLoading, so each icon's loading state is independent.
                    LoadingGlassyIcon(
                        iconRes = R.drawable.ic_info,
                        modifier = Modifier
                            .then(
                                if (iconsEnabled) Modifier.bounceClick(onClickAnalytics)
                                else Modifier
                            ),
                        isLoading = isAnalyticsLoading,
                        isEnabled = iconsEnabled
                    )
                }
            }
        }
    }
}

/**
 * Uses the defaults, so only the title row and the value appear, with no detail icons.
 */
@LightAndDarkPreview
@Composable
fun InfoCardPreview() {
    JiringTheme {
        InfoCard(
            title = "Water Usage",
            value = "0.00m³",
            iconRes = R.drawable.ic_water_usage,
            containerColor = LightBlueGrey
        )
    }
}

/**
 * Shows both detail icons together, with the statistics icon idle and the analytics icon in its
 * loading state.
 */
@LightAndDarkPreview
@Composable
fun InfoCardPreviewWithDetailIcons() {
    JiringTheme {
        InfoCard(
            title = "Water Usage",
            value = "0.00m³",
            iconRes = R.drawable.ic_water_usage,
            containerColor = LightBlueGrey,
            hasDetailIcons = true,
            isStatisticLoading = false,
            isAnalyticsLoading = true
        )
    }
}
