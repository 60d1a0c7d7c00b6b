/*
 * Renders a map of label and value pairs as a bulleted list in one column, leaving out entries
 * whose trimmed key and value are both empty. The outer loop only looks for the first entry with
 * content. Once it finds one, the inner loop draws all non-empty entries and the function returns,
 * so the column appears at most once. A preview shows it with a sample map of mixed-script text
 * inside the app theme.
 */
package com.briritia.app.ui.receipt.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun AdditionalInfoSection(
    details: Map<String, String>?,
    textColor: Color,
    accentColor: Color,
    modifier: Modifier = Modifier,
    padding: Dp = 8.dp
) {
    // A null or empty map draws nothing.
    if (details.isNullOrEmpty()) return

    // The section is shown once, as soon as any entry has content
    for ((key, value) in details) {
        val label = key.trim()
        val text = value.trim()

        // If every entry is blank after trimming, the loop ends without drawing anything.
        if (label.isBlank() && text.isBlank()) continue

        // The caller's modifier is applied to the whole column, with 8dp of vertical padding added
        // to it.
        Column(
            modifier = modifier.padding(vertical = 8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Display as list of key-value pairs
            details.entries.forEach { (k, v) ->
                val keyTrim = k.trim()
                val valTrim = v.trim()
                if (keyTrim.isNotEmpty() || valTrim.isNotEmpty()) {
                    // When both parts are present they are joined with a colon. For example, key
                    // "Amount" and value " 5 " give "Amount: 5". With a blank key and value "x",
                    // only "x" is shown.
                    val displayText =
                        if (keyTrim.isNotEmpty() && valTrim.isNotEmpty()) "$keyTrim: $valTrim" else keyTrim.ifEmpty { valTrim }
                    Row(verticalAlignment = Alignment.Top, modifier = Modifier.padding(horizontal = padding, vertical = 2.dp)) {
                        CustomText(
                            text = "\u2022 ",
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleLarge,
                            color = accentColor
                        )
                        CustomText(
                            text = displayText,
                            color = textColor
                        )
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        }
        // Returning here keeps later non-blank entries from drawing the column again.
        return
    }
}

@PreviewLightDark
@Composable
private fun AdditionalInfoSectionPreview() {
    JiringTheme {
        AdditionalInfoSection(
            details = mapOf(
                "New Balance" to "$2510",
                "Old Balance" to "$20",
                "تراز" to "123",
                "گردش" to "1.143.040.000",
                "Customer Name" to "Sample Customer",
                "مشتری" to "نمونه",
                "Amount" to "1,234,567"
            ),
            textColor = MaterialTheme.colorScheme.onSurface,
            accentColor = MaterialTheme.colorScheme.primary
        )
    }
}
