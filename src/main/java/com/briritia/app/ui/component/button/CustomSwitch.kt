/*
 * Lays out a labelled toggle whose checked value the caller holds; the switch moves only when the
 * caller feeds back the value passed to onCheckedChange.
 */
package com.briritia.app.ui.component.button

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.briritia.app.ui.component.CustomText

/**
 * A full-width row with [title] at the start and a switch at the end. [color] is the title's
 * colour.
 */
@Composable
fun CustomSwitch(
    modifier: Modifier = Modifier,
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    color: Color = MaterialTheme.colorScheme.onBackground,
    colors: SwitchColors = SwitchDefaults.colors()
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all width left beside the switch, so the switch stays at the
        // end and a long title wraps instead of pushing it out.
        CustomText(
            text = title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium,
            color = color
        )
        // Only the switch is tappable; a tap on the title does nothing.
        Switch(checked = checked, onCheckedChange = onCheckedChange, colors = colors)
    }
}
