/*
 * Provides Compose modifiers for press feedback, pager page transitions, a theme-colored border, a
 * drawn glow, a shimmer skeleton and an animated fade, plus helpers that set a ComposeView's
 * content. The stateful modifiers use composed or are @Composable, so each element that uses them
 * remembers its own Animatable, size or alpha state. Every content-setting helper, the Activity
 * forms included, delegates to setJiringContent, which wraps the content in JiringTheme.
 */
package com.briritia.app.util

import android.app.Activity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.briritia.app.ui.theme.JiringTheme

import kotlin.math.abs

import kotlinx.coroutines.launch

/** Reduces opacity when [dimmed] is true. */
fun Modifier.dimIf(dimmed: Boolean): Modifier = if (dimmed) then(Modifier.alpha(0.5f)) else this

/** Adds a bounce-scale press animation around [onClick]. Useful for interactive UI elements. */
fun Modifier.bounceClick(onClick: () -> Unit = {}) = composed {
    // composed gives each element its own coroutine scope and Animatable, so separate bouncing
    // elements never share one scale.
    val coroutineScope = rememberCoroutineScope()
    val scale = remember { Animatable(1f) }
    Modifier
        .graphicsLayer({
            this.scaleX = scale.value
            this.scaleY = scale.value
        })
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            // The animation runs in its own coroutine, so onClick fires at once instead of after
            // the 300 ms bounce.
            coroutineScope.launch {
                // Shrinks to 80% in 100 ms, then grows back to full size in 200 ms; a tap during
                // this restarts animateTo on the same Animatable.
                scale.animateTo(0.8f, tween(100, easing = LinearOutSlowInEasing))
                scale.animateTo(1f, tween(200, easing = FastOutLinearInEasing))
            }
            onClick()
        }
}

/**
 * Transforms a pager page using scale and alpha so the current page appears
 * Jumps out and neighboring pages fade / shrink.
 */
fun Modifier.pageTransform(page: Int, pagerState: PagerState) = graphicsLayer {
    // Figure out which direction we're feeding from or going to
    val pageOffset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction

    // Example: currentPage 2, fraction 0.25, page 3 gives (2 - 3) + 0.25 = -0.75, so absPageOffset
    // is 0.75.
    val absPageOffset = abs(pageOffset)

    // Scale drops by 1/48 per page of distance: 0.75 gives 1 - 0.015625 = 0.984375.
    scaleX = 1f - absPageOffset / 48f
    scaleY = 1f - absPageOffset / 48f
    // Alpha falls much faster than scale: 0.75 gives 0.25, and one full page away gives 0.
    alpha = 1f - absPageOffset
}

/**
 * Draws a 1dp border in the current theme's primary color
 * when [bordered] is true.
 */
@Composable
fun Modifier.primaryBorderIf(bordered: Boolean): Modifier {
    // Needs @Composable to read MaterialTheme.colorScheme; when false, the receiver is returned
    // unchanged.
    return if (bordered) border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp)) else this
}

/**
 * Draws a subtle elevated glow behind composable.
 */
fun Modifier.elevatedGlow(color: Color, elevation: Dp = 10.dp, cornerRadius: Dp = 12.dp, offset: Dp = 4.dp) = drawBehind {
    // Uses the native Android canvas because the glow comes from Paint.setShadowLayer.
    drawIntoCanvas { canvas ->
        val paint = android.graphics.Paint()
        // The fill is transparent, so what appears comes from the shadow layer.
        paint.color = Color.Transparent.toArgb()
        // elevation is the blur radius, and offset moves the shadow the same distance right and
        // down.
        paint.setShadowLayer(elevation.toPx(), offset.toPx(), offset.toPx(), color.toArgb())
        canvas.nativeCanvas.drawRoundRect(
            0f,
            0f,
            size.width,
            size.height,
            cornerRadius.toPx(),
            cornerRadius.toPx(),
            paint
        )
    }
}

/**
 * The aliases and the Activity forms below all delegate here.
 */
fun ComposeView.setJiringContent(content: @Composable () -> Unit) = setContent {
    JiringTheme { content() }
}

/** Other names callers use for [setJiringContent]. */
fun ComposeView.setAppContent(content: @Composable () -> Unit) = setJiringContent(content)

fun ComposeView.setThemedContent(content: @Composable () -> Unit) = setJiringContent(content)

fun ComposeView.setComposeContent(content: @Composable () -> Unit) = setJiringContent(content)

fun ComposeView.setScreenContent(content: @Composable () -> Unit) = setJiringContent(content)

/** Activity forms: [view] is the ComposeView of the layout the activity has set. */
fun Activity.setAppContent(view: ComposeView, content: @Composable () -> Unit) = view.setJiringContent(content)

/**
 * Only the given view gets the content.
 */
fun Activity.setComposeContent(view: ComposeView, content: @Composable () -> Unit) = view.setJiringContent(content)

/**
 * A shimmer loading skeleton effect: a gray linear gradient that is animated
 * endlessly across the element's measured width.
 */
fun Modifier.shimmerEffect(): Modifier = composed {
    // Starts at zero, so until onGloballyPositioned reports a size the animation runs from 0 to 0.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition()
    // Example width 100: the start x moves from 200 to -200 each 1000 ms, and the pass repeats
    // endlessly.
    val startOffsetX by transition.animateFloat(
        initialValue = 2 * size.width.toFloat(),
        targetValue = -2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(animation = tween(1000))
    )
    // The gradient runs from (startOffsetX, 0) to (startOffsetX + width, height), so the band is
    // diagonal.
    background(
        brush = Brush.linearGradient(
            colors = listOf(Color(0xFFb8b5b5), Color(0xFF8F8B8B), Color(0xFFb8b5b5)),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )
    ).onGloballyPositioned {
        // Writing the measured size recomposes this modifier with the real width.
        size = it.size
    }
}

/**
 * Fades the element in or out when [visible] changes.
 */
@Composable
fun Modifier.fadeIfVisible(visible: Boolean): Modifier {
    // Keyed on visible, the target is rebuilt on each change: 1 when visible, 0 when hidden.
    val alphaUpdateState = remember(visible, true) { mutableFloatStateOf(if (visible) 1f else 0f) }
    // Eases from the current alpha to the new target over 500 ms.
    val visibleAlpha = animateFloatAsState(
        targetValue = alphaUpdateState.floatValue,
        animationSpec = tween(500),
        label = "visibleAlpha"
    )
    // Reading the animated value in the layer block updates only the layer each frame.
    return graphicsLayer {
        alpha = visibleAlpha.value
    }
}
