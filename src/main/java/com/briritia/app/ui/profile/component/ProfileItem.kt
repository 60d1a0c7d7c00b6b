/*
 * Draws one tappable profile menu row for a ProfileItemType: the entry's icon, its title text and
 * a trailing arrow, inside a card with a soft glow and a translucent vertical-gradient glass fill.
 * The caller passes in the click action and an optional badge count. The composable keeps no state
 * of its own. From the enum it reads only the icon and title resource ids, and it leaves
 * fragmentId for the caller's click handling.
 */
package com.briritia.app.ui.profile.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.glass
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.elevatedGlow

/**
 * A badgeCount of 0, the default, shows no badge, and so does any negative count, because the
 * badge is drawn only for values above zero. onClick fires on a tap anywhere inside the card's
 * clickable area.
 */
@Composable
fun ProfileItem(modifier: Modifier = Modifier, profileItem: ProfileItemType,badgeCount:Int = 0, onClick: () -> Unit) {
    // Modifier order matters here. Glow and glass are applied on top of the caller's modifier
    // first, then padding(1.dp), and clickable comes last. This puts the ripple and hit area
    // inside that 1dp inset, so they stay clear of the glass edge.
    CustomCard(modifier = modifier.elevatedGlow(
        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
        4.dp,
        8.dp,
        1.dp,
    ).glass(
        shape = RoundedCornerShape(8.dp),
        brush = Brush.verticalGradient(
            colors = listOf(
                MaterialTheme.colorScheme.background.copy(alpha = 0.9f), MaterialTheme.colorScheme.background.copy(alpha = 0.6f)
            )
        ),
        color = MaterialTheme.colorScheme.background.copy(alpha = 0.5f))
    .padding(1.dp)
    .clickable { onClick() },
        shape = MaterialTheme.shapes.small,
        ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // TopEnd alignment pins the badge to the icon's upper-right corner, which gives the
            // badge offset below a fixed anchor.
            Box(contentAlignment = Alignment.TopEnd) {
                Icon(
                    painter = painterResource(id = profileItem.iconId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(28.dp)
                        .padding(2.dp),
                    tint = colorResource(id = R.color.jiring_green_main)
                )

                if (badgeCount > 0) {
                    // The offset of 4dp right and 4dp up pushes the badge partly past the icon's
                    // corner. The surface-colored border separates it from whatever it overlaps.
                    Surface(
                        modifier = Modifier.offset(4.dp, (-4).dp),
                        shape = CircleShape,
                        color = MaterialTheme.colorScheme.primary,
                        border = BorderStroke(1.5.dp, MaterialTheme.colorScheme.surface)
                    ) {
                        // Counts above 99 are capped so the circle stays compact. For example, 7
                        // shows "7", 99 shows "99", and 150 shows "99+".
                        CustomText(
                            text = if (badgeCount > 99) "99+" else badgeCount.toString(),
                            color = MaterialTheme.colorScheme.onPrimary,
                            style = MaterialTheme.typography.labelSmall.copy(fontSize = 12.sp),
                            modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            CustomText(text = stringResource(id = profileItem.titleId), style = MaterialTheme.typography.titleSmall)

            // The weighted Spacer takes all leftover row width. This keeps the icon and title at
            // the start and pushes the arrow to the far end, whatever the title's length.
            Spacer(modifier = Modifier.weight(1f))

            Icon(
                painter = painterResource(id = R.drawable.ic_right_arrow),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colorResource(id = R.color.jiring_green_main)
            )
        }
    }
}

@LightAndDarkPreview
@Composable
private fun ProfileItemPreview() {
    JiringTheme {
    }
}
