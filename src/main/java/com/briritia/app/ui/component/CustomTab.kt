/*
 * Draws one selectable tab chip and keeps no state: the caller decides which tab is selected and
 * updates it from onClick.
 */
package com.briritia.app.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A tab label on a rounded chip: primary with white text while [selected], transparent with the
 * background's text colour otherwise.
 */
@Composable
fun CustomTab(
    modifier: Modifier = Modifier,
    title: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The shape is shared by clip and background, so the ripple and the fill follow the same 16dp
    // corners.
    val shape = RoundedCornerShape(16.dp)
    // Modifier order matters: the outer 4dp padding lies outside the clip and click area, leaving
    // an untappable gap between chips, while the inner 12/8dp padding enlarges the chip itself.
    Box(
        modifier = modifier
            .padding(4.dp)
            .clip(shape)
            .background(if (selected) MaterialTheme.colorScheme.primary else Color.Transparent, shape)
            .clickable(role = Role.Tab, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // maxLines = 1 keeps every tab one line high, and a long title is clipped.
        CustomText(
            text = title,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall,
            color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onBackground,
            maxLines = 1
        )
    }
}
