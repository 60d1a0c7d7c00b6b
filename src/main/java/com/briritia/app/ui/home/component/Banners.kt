/*
 * Builds the home screen's banner strip. Each HomeService in the list becomes a fixed 280 by 140
 * dp rounded tile, filled with its backgroundColor and covered by its image, and a tap hands that
 * same service back through onBannerClick. The whole strip is wrapped in SkeletonWrapper, which
 * receives isLoading.
 */
package com.briritia.app.ui.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.briritia.app.domain.model.HomeService
import com.briritia.app.ui.component.SkeletonWrapper

/**
 * The home banners in a horizontal strip: each is its service's image on the service's colour,
 * and a tap opens that service.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun Banners(
    banners: List<HomeService>,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onBannerClick: (HomeService) -> Unit
) {
    // The caller's modifier goes on the wrapper, not on the row, so padding set by HomeContent
    // applies around the whole strip in both the loading and loaded states.
    SkeletonWrapper(isLoading = isLoading, modifier = modifier.fillMaxWidth()) {
        // The row is fixed at 140dp to match the tiles, with 12dp between neighbouring banners, so
        // it keeps that height even when the list is empty.
        LazyRow(
            modifier = Modifier.fillMaxWidth().height(140.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // No key is given, so tiles are identified by their position in the list rather than
            // by which service they show.
            items(banners) { banner ->
                Box(
                    modifier = Modifier
                        .width(280.dp)
                        .height(140.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(banner.backgroundColor)
                        .clickable { onBannerClick(banner) }
                ) {
                    // The URL is trimmed of surrounding whitespace before loading, and a null
                    // iconUrl stays null. Crop fills the whole tile and cuts off whatever
                    // overflows the 280:140 frame. The banner title serves as the accessibility
                    // description.
                    GlideImage(
                        model = banner.iconUrl?.trim(),
                        contentDescription = banner.title,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}
