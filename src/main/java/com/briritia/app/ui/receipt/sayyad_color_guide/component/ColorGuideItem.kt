/*
 * Renders one color-guide entry from a SayyadColorsGuideResponse as a colored circle beside its
 * title, with its information text below. The response's hex string is turned into a Compose
 * Color, and a preview shows the entry with sample data in light and dark themes.
 */
package com.briritia.app.ui.receipt.sayyad_color_guide.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.briritia.app.data.remote.sayyad_cheque_inquiry.response.SayyadColorsGuideResponse
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun ColorGuideItem(item: SayyadColorsGuideResponse) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // android.graphics.Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and
            // throws IllegalArgumentException for strings it cannot parse, so hexColor must be
            // well formed; for example, #00FF00 gives opaque green.
            CircleColorView(color = Color(android.graphics.Color.parseColor(item.hexColor)), diameter = 16.dp, modifier = Modifier.padding(end = 8.dp))
            CustomText(text = item.title, modifier = Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.titleMedium)
        }
        Spacer(modifier = Modifier.height(4.dp))
        CustomText(text = item.information)
    }
}

@LightAndDarkPreview
@Composable
private fun ColorGuideItemPreview() {
    JiringTheme {
        // The sample response is used only by this preview.
        ColorGuideItem(item = SayyadColorsGuideResponse(
            title = "اخضر",
            information = "به معنای پاس شدن با رتبه عالی",
            hexColor = "#00FF00"
        ))
    }
}
