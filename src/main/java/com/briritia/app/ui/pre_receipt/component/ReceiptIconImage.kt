/*
 * Draws a receipt icon from an optional IconSource, choosing between a local drawable and a remote
 * image loaded by Glide. A null source renders nothing, so callers can pass an absent icon without
 * a check of their own.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.briritia.app.ui.component.SafeDrawableImage
import com.briritia.app.ui.pre_receipt.model.IconSource

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ReceiptIconImage(
    source: IconSource?,
    contentDescription: String? = null,
    size: Dp = 48.dp,
    color: Color? = null,
    modifier: Modifier = Modifier
) {
    when (source) {
        is IconSource.DrawableResource -> {
            SafeDrawableImage(
                source.id,
                contentDescription,
                size,
                color,
                modifier
            )
        }
        is IconSource.Url -> {
            // Size goes through the modifier here, while the drawable branch hands size and tint
            // to SafeDrawableImage as separate arguments; color is not used for URL icons.
            GlideImage(
                model = source.url,
                contentDescription = contentDescription,
                modifier = modifier.size(size),
                contentScale = ContentScale.Fit
            )
        }
        null -> { }
    }
}
