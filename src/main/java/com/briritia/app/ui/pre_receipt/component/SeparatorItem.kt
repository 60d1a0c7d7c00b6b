/*
 * Draws a thin full-width divider line in the theme's primary colour, which ReceiptInfoSection
 * uses between detail rows, and previews it in light and dark themes.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun SeparatorItem() {
    // Vertical padding comes before height, so each divider takes 9dp of layout space while only
    // the inner 1dp strip is coloured.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .height(1.dp)
            .background(
                MaterialTheme.colorScheme.primary,
                RoundedCornerShape(1.dp)
            )
    )
}

@LightAndDarkPreview
@Composable
private fun SeparatorItemPreview() {
    JiringTheme {
        SeparatorItem()
    }
}
