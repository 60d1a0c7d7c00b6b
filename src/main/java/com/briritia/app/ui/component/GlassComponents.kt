/*
 * Gives Compose UI a frosted-glass look: a container composable, a reusable glass modifier, and
 * two button backgrounds with a diagonal shine. GlassSurface applies the glass modifier first and
 * then its inner padding. The glass modifier clips to a shape, fills it with a translucent
 * vertical gradient and outlines it in the same shape. Each button variant clips to 12 dp corners,
 * fills a two-stop gradient that turns gray when disabled, adds a faint white border through
 * roundedBorder, and then draws a highlight band whose horizontal position is the fraction
 * shineOffset of the width.
 */
package com.briritia.app.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp


@Composable
fun GlassSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(12.dp),
    brush: Brush = Brush.linearGradient(
        listOf(
            Color.White.copy(alpha = 0.24f),
            Color.White.copy(alpha = 0.12f)
        ),
        start = Offset(0f, 0f),
        end = Offset(0f, 260f)
    ),
    padding: Dp = 14.dp,
    content: @Composable () -> Unit,
) {
    // Padding comes after glass in the chain, so the fill and border span the whole box and the
    // content sits inset by padding inside them.
    Box(
        modifier = modifier
            .glass(shape, brush)
            .padding(padding),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * Must be composable because its default shape and colors are read from MaterialTheme; the default
 * gradient fades from 0.3 to 0.2 alpha over the first 260 px vertically and keeps the end color
 * below that.
 */
@Composable
fun Modifier.glass(
    shape: Shape = MaterialTheme.shapes.small,
    brush: Brush = Brush.linearGradient(
        listOf(
            MaterialTheme.colorScheme.background.copy(alpha = 0.3f),
            MaterialTheme.colorScheme.background.copy(alpha = 0.2f)
        ),
        start = Offset(0f, 0f),
        end = Offset(0f, 260f)
    ),
    color: Color = MaterialTheme.colorScheme.surface.copy(alpha = 0.35f)
) = run {
    // Clipping first keeps the gradient fill inside the rounded corners, and the border uses the
    // same shape so its outline matches the clip.
    clip(shape)
        .background(brush)
        .border(1.dp, color, shape)
}

/**
 * The shine is drawn whether or not the button is enabled; because drawBehind follows the clip in
 * the chain, the band is cut to the same 12 dp rounded shape and sits over the gradient but under
 * the button's content.
 */
fun Modifier.glassButtonBackground(shineOffset: Float, enabled: Boolean = true): Modifier =
    roundedBorder(12f,
        clip(RoundedCornerShape(12.dp)).background(
            if(enabled)
                Brush.linearGradient(listOf(Color(0xFFE01F26), Color(0xFFB51419)))
            else
                Brush.linearGradient(listOf(Color(0xFFBFBFBF), Color(0xFF9E9E9E)))
        ),1.dp, Color.White.copy(alpha = 0.22f))
        .drawBehind {
            // Diagonal highlight band positioned horizontally by shineOffset
            val shineWidthPx = size.width * 0.5f
            // For example, a width of 200 px and shineOffset 0.5 give startX 100 and a 100 px
            // half-width, so the gradient runs from (0, -h) to (200, 2h) with its brightest stop
            // centred on the box; at offset 0 the band centres on the left edge.
            val startX = size.width * shineOffset
            val brush = Brush.linearGradient(
                colors = listOf(
                    Color.Transparent,
                    Color.White.copy(alpha = 0.25f),
                    Color.Transparent
                ),
                start = Offset(x = startX - shineWidthPx, y = -size.height),
                end = Offset(x = startX + shineWidthPx, y = size.height * 2)
            )

            drawRect(brush = brush)
        }

/**
 * The second stop scales each RGB channel to 80%, so a pure red 1.0 becomes 0.8; that float
 * constructor leaves alpha at its default of 1, so only the first stop keeps the given color's
 * alpha.
 */
fun Modifier.glassButtonBackground(color: Color, shineOffset: Float, enabled: Boolean = true): Modifier =
    roundedBorder(12f,
        clip(RoundedCornerShape(12.dp)).background(
            if(enabled)
                Brush.linearGradient(listOf(color, Color(0.8f*color.red, 0.8f*color.green, 0.8f*color.blue)))
            else
                Brush.linearGradient(listOf(Color(0xFFBFBFBF), Color(0xFF9E9E9E)))
        ),1.dp, Color.White.copy(alpha = 0.22f))
        .drawBehind {
            // Diagonal highlight band positioned horizontally by shineOffset
            val shineWidthPx = size.width * 0.5f
            val startX = size.width * shineOffset
            val brush = Brush.linearGradient(
                colors = listOf(
                    Color.Transparent,
                    Color.White.copy(alpha = 0.25f),
                    Color.Transparent
                ),
                start = Offset(x = startX - shineWidthPx, y = -size.height),
                end = Offset(x = startX + shineWidthPx, y = size.height * 2)
            )

            drawRect(brush = brush)
        }

/** [modifier] with a [borderWidth] border in [color], its corners rounded by [radius] dp. */
private fun roundedBorder(radius: Float, modifier: Modifier, borderWidth: Dp, color: Color): Modifier =
    modifier.border(borderWidth, color, RoundedCornerShape(radius.dp))
