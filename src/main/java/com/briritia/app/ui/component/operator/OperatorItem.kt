/*
 * Draws a square, rounded tile for one mobile operator, with its icon on top and its title below.
 * When the tile is active it takes its colors from the operator's own background and text colors;
 * otherwise it uses the theme's primary container colors. A preview renders a sample tile in light
 * and dark themes.
 */
package com.briritia.app.ui.component.operator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.operator.response.OperatorEnum
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.mixColors
import com.briritia.app.util.toColor

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OperatorItem(modifier: Modifier = Modifier, operator: OperatorDto, isActive: Boolean = false) {
    val bgColor = operator.backgroundColor?.toColor()
    // The background blends the operator color with white only when the tile is active and a
    // background color is present; an active operator without one still gets primaryContainer.
    val baseColor = if (isActive && bgColor != null) mixColors(bgColor, Color.White) else MaterialTheme.colorScheme.primaryContainer
    // An inactive tile ignores the operator's text color entirely.
    val color = if (isActive) (operator.textColor?.toColor() ?: MaterialTheme.colorScheme.onPrimaryContainer) else MaterialTheme.colorScheme.onPrimaryContainer

    // IntrinsicSize.Min with aspectRatio(1f) makes a square whose side follows the caller's width.
    // Because the background comes before the padding, the color fills the full square.
    Column(
        modifier = modifier
            .background(baseColor, RoundedCornerShape(8.dp))
            .height(IntrinsicSize.Min)
            .aspectRatio(1f)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null when the operator enum is missing. Crop fills the 32dp box
        // and may trim the icon's edges.
        GlideImage(
            model = operator.icon,
            contentDescription = operator.operator?.value,
            modifier = Modifier.size(32.dp),
            contentScale = ContentScale.Crop
        )

        Spacer(Modifier.height(8.dp))
        // When the operator or its title is null, the title is skipped but the spacer above it is
        // still drawn.
        operator.operator?.title?.let {
            CustomText(
                it,
                style = MaterialTheme.typography.labelSmall,
                color = color
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun OperatorItemPreview() {
    JiringTheme {
        Surface {
            // isActive keeps its default of false, so the sample textColor and backgroundColor do
            // not affect this preview.
            OperatorItem(
                modifier = Modifier.fillMaxWidth(),
                operator = OperatorDto(
                    operator = OperatorEnum("MCI", "MCI"),
                    icon = "https://cdn.example/operator.png",
                    textColor = "#613CC9",
                    backgroundColor = "#EFEAFF",
                    operatorTitle = null,
                    prefixes = null
                )
            )
        }
    }
}
