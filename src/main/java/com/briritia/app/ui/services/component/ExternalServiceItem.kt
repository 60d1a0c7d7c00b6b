/*
 * Draws one external service as a square glass tile with its icon, and its title centred beneath,
 * and hands the tapped service back to the caller through a callback.
 */
package com.briritia.app.ui.services.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.briritia.app.data.remote.home.response.Service
import com.briritia.app.data.remote.home.response.ServiceCategory
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.glass
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.elevatedGlow
import com.briritia.app.util.toColor

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ExternalServiceItem(
    modifier: Modifier = Modifier,
    service: Service,
    onServiceClick: (Service) -> Unit
) {
    // A null backgroundColor falls back to the theme's surfaceBright; this colour only tints the
    // glow around the tile.
    val background = service.backgroundColor?.toColor() ?: MaterialTheme.colorScheme.surfaceBright
    // The theme background is the base for the glass fill: half transparent in dark theme, opaque
    // in light theme.
    val surface = MaterialTheme.colorScheme.background.copy(
        alpha = if (isSystemInDarkTheme()) 0.5f else 1f,
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxWidth followed by aspectRatio(1f) makes the tile a square as wide as the column,
        // and the whole square is the click target.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clickable { onServiceClick.invoke(service) }
                .elevatedGlow(
                    background,
                    8.dp,
                    12.dp
                )
                .glass(
                    shape = RoundedCornerShape(12.dp),
                    brush = Brush.verticalGradient(
                        listOf(
                            surface.copy(alpha = 0.9f),
                            surface.copy(alpha = 0.6f)
                        )
                    ),
                    color = surface.copy(0.5f)
                ),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false
        ) {
            // The icon URL is trimmed of surrounding whitespace before loading; the null content
            // description leaves the icon without a spoken label.
            GlideImage(
                service.icon?.trim(),
                null,
                Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(4.dp))
            )
        }
        Spacer(Modifier.height(8.dp))
        // A null title shows as empty text, so the label slot stays below the tile.
        CustomText(
            text = service.title ?: "",
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@LightAndDarkPreview
@Composable
private fun ExternalServiceItemPreview() {
    JiringTheme {
        // The preview uses the first sample category's external services, and the !! throws if
        // that list is null.
        val services = ServiceCategory.sample.first().externalServices!!
        ExternalServiceItem(
            service = services.first(),
            onServiceClick = {}
        )
    }
}
