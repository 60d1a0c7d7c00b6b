/*
 * Lays out two texts in one full-width row, vertically centered and drawn in the same color. The
 * first text sits at the start with 4dp padding, and the second is pushed to the far end. A
 * preview inside the app theme is included.
 */
package com.briritia.app.ui.transaction_history.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun RowItem(
    modifier: Modifier,
    firstTitle: String,
    secondTitle: String,
    color: Color,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CustomText(
            text = firstTitle,
            modifier = Modifier.padding(4.dp),
            color = color,
        )
        // As the only weighted child, this spacer takes all leftover width, so the second text
        // ends up at the row's end.
        Spacer(modifier = Modifier.weight(1f))
        CustomText(
            text = secondTitle,
            color = color,
        )
    }
}

@LightAndDarkPreview
@Composable
fun RowItemPreview() {
    JiringTheme {
        RowItem(modifier = Modifier, firstTitle = "First Title", secondTitle = "Second Title", color = Color(0xFF000000))
    }
}
