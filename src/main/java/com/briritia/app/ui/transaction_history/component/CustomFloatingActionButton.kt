/*
 * Draws a Material 3 floating action button centred inside a Box, with theme colours and a plus
 * drawable as defaults. An optional size is applied to both the button and its icon through a
 * Modifier extension, which leaves the chain unchanged when the size is null. A preview renders
 * the button inside the app theme.
 */
package com.briritia.app.ui.transaction_history.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun CustomFloatingActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
    size: Dp? = null,
    shape: Shape = FloatingActionButtonDefaults.shape,
    icon: Painter = painterResource(id = R.drawable.ic_plus),
) {
    // The caller's modifier goes on this outer Box, not on the button, so outside placement or
    // padding wraps the centred button.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        FloatingActionButton(
            onClick = onClick,
            modifier = Modifier.nullableSize(size), // Use custom extension function
            shape = shape,
            containerColor = containerColor,
            elevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = 5.dp
            ),
        ) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .nullableSize(size) // Use custom extension function
                    .padding(8.dp),
                tint = contentColor
            )
        }
    }
}

// Custom extension function for handling nullable Dp
fun Modifier.nullableSize(size: Dp?): Modifier {
    // A null size returns the receiver as is, so the default button size and the icon's own size
    // apply.
    return size?.let { this.size(it) } ?: this
}

@LightAndDarkPreview
@Composable
fun PreviewCustomFloatingActionButton() {
    JiringTheme {
        CustomFloatingActionButton(onClick = {})
    }

}
