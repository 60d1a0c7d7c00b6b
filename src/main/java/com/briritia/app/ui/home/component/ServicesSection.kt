/*
 * Builds the home services grid. A header row holds the title and an "all" link that calls
 * onSeeAllClicked. The list is then split into rows of four, and each tile is a weighted column
 * with a square glass box holding the service icon, above a centred title. Tapping a tile passes
 * that service to onServiceClick. SkeletonWrapper receives isLoading and a QuickActionsShimmer as
 * the placeholder.
 */
package com.briritia.app.ui.home.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.briritia.app.R
import com.briritia.app.domain.model.HomeService
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.SkeletonWrapper
import com.briritia.app.ui.component.glass

/**
 * The home services: a title with an "all" link, then the services four to a row, each an icon
 * tile over its title. While loading, the quick-actions shimmer stands in.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ServicesSection(
    modifier: Modifier = Modifier,
    services: List<HomeService>,
    isLoading: Boolean = false,
    title: String = "",
    onServiceClick: (HomeService) -> Unit,
    onSeeAllClicked: () -> Unit = {}
) {
    // The caller's modifier is applied to both the shimmer and the content column, so its padding
    // holds in either state.
    SkeletonWrapper(
        isLoading = isLoading,
        // The shimmer is a lazy list, so it gets a bounded height inside the home's scrolling column.
        skeletonContent = { QuickActionsShimmer(modifier.heightIn(max = 400.dp), count = 2) }
    ) {
        Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The title takes all spare width through weight, which pushes the "all" link to the
            // row's end. With the default empty title, the link still sits there.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                CustomText(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium
                )
                CustomText(
                    text = stringResource(R.string.all),
                    modifier = Modifier.clickable(onClick = onSeeAllClicked),
                    color = MaterialTheme.colorScheme.primary
                )
            }
            // chunked(4) splits the list into rows, for example 10 services give rows of 4, 4 and
            // 2. An empty list produces no rows, leaving only the header.
            services.chunked(4).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top) {
                    // Each tile has weight 1, so a full row divides the width, minus the three
                    // 16dp gaps, into four equal parts.
                    row.forEach { service ->
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .clickable { onServiceClick(service) },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // aspectRatio(1f) makes the box as tall as the tile is wide. The box
                            // grows with screen width while the icon inside stays at 32dp.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(1f)
                                    .glass(RoundedCornerShape(12.dp)),
                                contentAlignment = Alignment.Center
                            ) {
                                // The icon has no content description because the title below
                                // already names the service. Its URL is trimmed before loading.
                                GlideImage(
                                    model = service.iconUrl?.trim(),
                                    contentDescription = null,
                                    modifier = Modifier.size(32.dp).clip(RoundedCornerShape(4.dp))
                                )
                            }
                            Spacer(Modifier.height(8.dp))
                            // A null title is shown as empty text, so the tile keeps its layout.
                            CustomText(
                                text = service.title ?: "",
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    // A short last row keeps the tiles the same width as the full rows above.
                    repeat(4 - row.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        }
    }
}
