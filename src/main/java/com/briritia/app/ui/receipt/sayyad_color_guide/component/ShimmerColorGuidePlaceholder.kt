/*
 * Shows a loading placeholder for the color guide: a full-width lazy list of five padded shimmer
 * rows with translucent dividers between them, and a light and dark preview inside the app theme.
 */
package com.briritia.app.ui.receipt.sayyad_color_guide.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun ShimmerColorGuidePlaceholder() {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // The count of 5 is tied to the literal 4 below, so changing one means changing the other.
        items(5) { index ->
            ColorGuideShimmerItem(modifier = Modifier.padding(vertical = 16.dp))
            // No divider after the last placeholder row
            if (index != 4) {
                // Half-alpha onSurface keeps the divider fainter than text.
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                )
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun ColorGuideShimmerPreview() {
    JiringTheme {
        ShimmerColorGuidePlaceholder()
    }
}
