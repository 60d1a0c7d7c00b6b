/*
 * Draws one bottom-bar entry as a clickable column: an icon with an optional label under it. Both
 * share a tint chosen from the isDarkTheme flag the caller passes, not from the current theme.
 */
package com.briritia.app.ui.home.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.briritia.app.ui.component.CustomText

/**
 * An icon over its label, white on the dark theme and onSurface otherwise.
 */
@Composable
fun BottomItem(
    icon: ImageVector,
    label: String,
    isDarkTheme: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // One tint serves both the icon and the text so they always match. The dark case ignores the
    // colour scheme entirely.
    val tint = if (isDarkTheme) Color.White else MaterialTheme.colorScheme.onSurface
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(imageVector = icon, contentDescription = label, modifier = Modifier.size(24.dp), tint = tint)
        // An empty label drops the text and leaves only the icon. The label is still used as the
        // icon's contentDescription.
        if (label.isNotEmpty()) CustomText(text = label, style = MaterialTheme.typography.labelSmall, color = tint)
    }
}
