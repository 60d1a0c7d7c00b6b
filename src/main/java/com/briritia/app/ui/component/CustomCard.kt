/*
 * Wraps the Material 3 ElevatedCard with the app's own defaults: surface container color,
 * onBackground content color, 12dp rounded corners and the standard elevated-card elevation.
 * Callers can override any of these and pass in column-scoped content, which the card stacks
 * vertically. A light and dark preview shows an empty full-width card with 6dp elevation inside
 * the app theme.
 */
package com.briritia.app.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun CustomCard(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = MaterialTheme.colorScheme.onBackground,
    shape: Shape = RoundedCornerShape(12.dp),
    elevation: CardElevation = CardDefaults.elevatedCardElevation(),
    content: @Composable ColumnScope.() -> Unit
) {
    // The two colors go to elevatedCardColors by position, so their order must stay container
    // color first and content color second.
    ElevatedCard(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.elevatedCardColors(containerColor, contentColor),
        elevation = elevation,
        content = content
    )
}

@LightAndDarkPreview
@Composable
private fun CustomCardPreview() {
    JiringTheme {
        // The content lambda is empty, so the preview shows only the card's shape, shadow and
        // colors.
        CustomCard(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onBackground,
            shape = RoundedCornerShape(12.dp),
            elevation = CardDefaults.elevatedCardElevation(
                defaultElevation = 6.dp
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            content = {}
        )
    }
}
