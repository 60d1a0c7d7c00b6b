/*
 * Draws a rounded, clickable button with a translucent primary-colour gradient fill, a white edge
 * that fades out downward and a primary-tinted shadow, holding an icon and a label side by side.
 * The caller's modifier comes first in the chain, so its size and placement wrap all of the
 * styling. Every colour is read from MaterialTheme, so the button follows whichever colour scheme
 * is active.
 */
package com.briritia.app.ui.authentication.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText

@Composable
fun GlassSuggestionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scheme is read once and reused for the fill, the shadow spot colour and the icon and
    // text tint.
    val colorScheme = MaterialTheme.colorScheme
    // With no start or end given, the gradient runs diagonally from the top-left corner to the
    // bottom-right. Its alpha falls from 0.9 to 0.7, so whatever is behind the button shows
    // through more toward that corner.
    val glassGradient = Brush.linearGradient(
        colors = listOf(
            colorScheme.primary.copy(alpha = 0.9f), // Lebih gelap & tegas di atas
            colorScheme.primary.copy(alpha = 0.7f)
        )
    )

    // 2. Border Gradient (Kaca Pinggir)
    val glassBorder = Brush.verticalGradient(
        colors = listOf(
            Color.White.copy(alpha = 0.5f), // Highlight terang di atas
            Color.Transparent               // Transparan di bawah
        )
    )

    // The modifier order matters. The shadow comes before the clip so it is drawn outside the
    // rounded shape, and the clip comes before the background and clickable so the fill and ripple
    // stay inside the 16dp corners. Padding comes last, so the padded area is part of the click
    // target.
    Box(
        modifier = modifier
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(16.dp),
                spotColor = colorScheme.primary.copy(alpha = 0.4f)
            )
            .clip(RoundedCornerShape(16.dp))
            .background(
                brush = glassGradient
            )
            .border(
                width = 1.dp,
                brush = glassBorder, // Gunakan Gradient Border
                shape = RoundedCornerShape(16.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The description is null because the label beside the icon already names the action.
            Icon(
                painter = painterResource(id = R.drawable.ic_password_sparkle),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colorScheme.onPrimary // Warna icon pakai onPrimary
            )
            Spacer(modifier = Modifier.width(12.dp))
            // onPrimary keeps the label readable against the primary-coloured fill.
            CustomText(
                text = stringResource(id = R.string.button_room_generated_password),
                style = MaterialTheme.typography.labelLarge,
                color = colorScheme.onPrimary // Warna teks pakai onPrimary
            )
        }
    }
}
