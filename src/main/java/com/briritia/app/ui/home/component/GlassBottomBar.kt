/*
 * Draws a bottom navigation bar as a translucent gradient glass strip, with a larger circular home
 * icon laid over its top center. The strip lays out every NavigationItem except HOME evenly and
 * leaves a spacer where HOME falls. The enclosing Box then draws the home icon over that gap. The
 * bar keeps no selection state of its own: selectedItem decides all highlighting, and taps only
 * report an item through onNavItemChanged.
 */
package com.briritia.app.ui.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.briritia.app.ui.component.GlassSurface
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.home.NavigationItem
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.elevatedGlow

@Composable
fun GlassBottomBar(
    modifier: Modifier = Modifier,
    selectedItem: NavigationItem? = NavigationItem.HOME,
    onNavItemChanged: (NavigationItem) -> Unit = {},
) {
    // The shape is remembered so one instance is reused across recompositions instead of being
    // rebuilt each time.
    val BottomBarShape = remember { BottomBarNotchShape(radius = 28.dp, margin = 12.dp) }
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The 12.dp top padding lowers the strip, so the 52.dp home icon, aligned TopCenter in the
        // Box, rises above the strip's top edge; the trailing 0.dp is passed positionally as
        // GlassSurface's fourth argument.
        GlassSurface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            shape = BottomBarShape,
            brush = Brush.verticalGradient(
                colors = listOf(
                    MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.6f),
                    MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.4f),
                ),
            ),
            0.dp,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Items appear in enum declaration order, so HOME's position among the entries
                // decides where the gap sits; with SpaceEvenly, the gap takes a slot like any
                // other item.
                NavigationItem.entries.forEach { item ->
                    if (item == NavigationItem.HOME) {
                        // Leaves room under the raised home button
                        Spacer(modifier = Modifier.size(46.dp))
                    } else {
                        // The click lambda is remembered per item and callback, so NavigationIcon
                        // gets the same instance until onNavItemChanged or the item changes.
                        NavigationIcon(
                            icon = painterResource(item.iconId),
                            selected = selectedItem == item,
                            onClick = remember(onNavItemChanged, item) {
                                { onNavItemChanged(item) }
                            },
                        )
                    }
                }
            }
        }

        // Modifier order matters here: the circle background and the click area cover the full
        // 52.dp, while the final 8.dp padding only shrinks the drawn icon inside it; the null
        // indication leaves taps without a ripple.
        Icon(
            painter = painterResource(NavigationItem.HOME.iconId),
            contentDescription = null,
            modifier = Modifier
                .let {
                    // The glow is added only while HOME is selected; otherwise the modifier passes
                    // through unchanged.
                    if (selectedItem == NavigationItem.HOME) {
                        it.then(it.elevatedGlow(color = MaterialTheme.colorScheme.primary))
                    } else {
                        it
                    }
                }
                .background(
                    color = if (selectedItem == NavigationItem.HOME) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.surface
                    },
                    shape = CircleShape,
                )
                .size(52.dp)
                .clickable(
                    remember { MutableInteractionSource() },
                    null,
                    onClick = remember(onNavItemChanged) { { onNavItemChanged(NavigationItem.HOME) } },
                )
                .padding(8.dp),
            tint = if (selectedItem == NavigationItem.HOME) {
                MaterialTheme.colorScheme.onPrimary
            } else {
                // An unselected home icon is drawn at half opacity on the surface-colored circle.
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
            },
        )
    }
}

/**
 * The preview uses the defaults, so HOME shows as selected and taps do nothing.
 */
@LightAndDarkPreview
@Composable
private fun GlassBottomBarPreview() {
    JiringTheme {
        GlassBottomBar()
    }
}
