/*
 * Renders a row of service tiles under an optional heading, or the shimmer placeholder passed to
 * SkeletonWrapper while isLoading is true. Each tile is a square glass-styled box with an
 * elevatedGlow tinted by the service's backgroundColor, a 32dp icon loaded through Glide, and a
 * centered caption below. Tapping a tile hands its HomeService to onServiceClick. A private
 * preview renders two sample services inside JiringTheme.
 */
package com.briritia.app.ui.home.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.briritia.app.domain.model.HomeService
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.SkeletonWrapper
import com.briritia.app.ui.component.glass
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.elevatedGlow
import com.briritia.app.util.shimmerEffect

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun QuickActionsSection(
    modifier: Modifier = Modifier,
    services: List<HomeService>,
    title: String = "",
    isLoading: Boolean = false,
    onServiceClick: (HomeService) -> Unit
) {
    val isDark = isSystemInDarkTheme()
    // Alpha is 0.5 in dark theme and 1 in light; every use below calls copy with a fixed alpha,
    // which replaces this value rather than scaling it.
    val glowBg = MaterialTheme.colorScheme.background.copy(alpha = if (isDark) 0.5f else 1f)
    // The placeholder gets the same modifier as the real column, so it is laid out in the same
    // slot the content will fill.
    SkeletonWrapper(
        isLoading = isLoading,
        skeletonContent = { QuickActionsShimmer(modifier) }) {
        Column(
            modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // An empty title skips the heading, but the 12dp spacer below is still added, so the
            // row never starts flush at the top.
            if (title.isNotEmpty()) CustomText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleMedium
            )

            Spacer(Modifier.height(12.dp))
            // Each service column has weight 1f, so all tiles share the width equally. With two
            // services and a width of 316dp, one 16dp gap leaves 300dp, giving 150dp per tile. An
            // empty list yields an empty row.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,

                ) {
                services.forEach { model ->
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // Remembering the lambda keyed on both the callback and the model keeps
                        // the same click handler across recompositions. A new one is built only
                        // when either key changes.
                        val clamped = remember(onServiceClick, model) { { onServiceClick(model) } }
                        // aspectRatio(1f) after fillMaxWidth makes the box as tall as its column
                        // is wide. Because clickable comes last, the whole square, glow and glass
                        // included, responds to taps.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f)
                                .elevatedGlow(
                                    model.backgroundColor,
                                    elevation = 8.dp,
                                    cornerRadius = 12.dp
                                )
                                .glass(
                                    RoundedCornerShape(12.dp),
                                    brush = Brush.verticalGradient(
                                        listOf(
                                            glowBg.copy(0.9f),
                                            glowBg.copy(0.6f)
                                        )
                                    ),
                                    color = glowBg.copy(0.5f)
                                )
                                .clickable(onClick = clamped),
                            contentAlignment = Alignment.Center
                        ) {
                            // A null icon url is passed on to Glide as null; otherwise
                            // surrounding whitespace is trimmed first.
                            GlideImage(
                                model = model.iconUrl?.trim(),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(32.dp)
                                    .clip(RoundedCornerShape(4.dp)),
                            )
                        }
                        Spacer(Modifier.height(8.dp))
                        // A null title becomes an empty caption, which still reserves the full
                        // width under the tile. The shimmer modifier is chained in only while
                        // isLoading is true.
                        CustomText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .then(if (isLoading) Modifier.shimmerEffect() else Modifier),
                            text = model.title ?: "",
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

        }
    }
}


@LightAndDarkPreview
@Composable
private fun QuickActionsSectionPreview() {
    JiringTheme(false) {
        // The samples share categoryId and differ in code. title is left at its default, so no
        // heading is drawn, and the click callback does nothing.
        QuickActionsSection(
            services = listOf(
                HomeService(
                    categoryTitle = null, categoryId = 9, code = "0", url = null,
                    backgroundColor = Color.Gray, isComingSoon = false,
                    iconUrl = "https://cdn-icons-png.flaticon.com/512/1532/1532603.png",
                    title = "Cleaning",
                ),
                HomeService(
                    categoryTitle = null, categoryId = 9, code = "1", url = null,
                    backgroundColor = Color.Gray, isComingSoon = false,
                    iconUrl = "https://cdn-icons-png.flaticon.com/512/1532/1532603.png",
                    title = "Pest Control",
                ),
            ),
            onServiceClick = {}
        )
    }
}
