/*
 * Draws a navigation icon whose look is driven only by the caller's selected flag. That flag feeds
 * two animations, a color tween and a vertical-offset spring, whose current values are read while
 * composing and applied to the icon tint, the indicator fill and the column offset. Because the
 * component keeps no selection state of its own, nothing changes on screen until the caller passes
 * a new selected value after onClick.
 */
package com.briritia.app.ui.home.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

/**
 * Navigation icon that lifts and tints itself while selected and shows a small
 * indicator bar below. Clicks are ignored while already selected.
 */
@Composable
fun NavigationIcon(
    icon: Painter,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Fades over 300 ms between primary and onSurface; the indicator bar reuses this same value,
    // so its fill and the icon tint always match through the transition.
    val animatedColor by animateColorAsState(
        targetValue = if (selected) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.onSurface
        },
        animationSpec = tween(durationMillis = 300),
        label = "iconColor",
    )
    // Negative y moves the column up, so -6dp is the lift. A damping ratio of 0.5 is below 1, so
    // the spring overshoots and bounces before it settles, and the low stiffness makes the motion
    // slow.
    val verticalOffset by animateDpAsState(
        targetValue = if (selected) (-6).dp else 0.dp,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
        label = "verticalOffset",
    )

    // With indication set to null, no ripple is drawn, and the remembered interaction source keeps
    // one instance across recompositions.
    Column(
        modifier = Modifier
            .offset(y = verticalOffset)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    if (!selected) {
                        // Reached only while unselected, so tapping the current tab fires nothing.
                        onClick()
                    }
                },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = animatedColor,
        )
        // When shown, the column grows by 6dp (4dp padding plus 2dp height), the same amount as
        // the 6dp lift.
        AnimatedVisibility(
            visible = selected,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            // CircleShape on a 4x2dp box rounds the ends into a tiny pill.
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(width = 4.dp, height = 2.dp)
                    .background(animatedColor, CircleShape),
            )
        }
    }
}

@LightAndDarkPreview
@Composable
private fun NavigationIconPreview() {
    JiringTheme {
        // Selected is true, so the preview shows the lifted, tinted state with the bar visible;
        // the click is a no-op.
        NavigationIcon(
            icon = rememberVectorPainter(Icons.Filled.Home),
            selected = true,
            onClick = {},
        )
    }
}
