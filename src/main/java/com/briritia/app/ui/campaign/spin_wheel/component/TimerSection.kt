/*
 * Shows one timer unit as a large value above a smaller label, both centred in a bordered column.
 * The caller supplies every colour, and only the typography and the border shape come from the
 * theme.
 */
package com.briritia.app.ui.campaign.spin_wheel.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.border
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun TimerSection(
    value: String,
    label: String,
    valueColor: Color,
    borderColor: Color,
    labelColor: Color,
    modifier: Modifier = Modifier
) {
    // The border is applied before the padding, so the 4dp sits inside the border line and the
    // border follows the outer edge of the passed modifier.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = borderColor,
                shape = MaterialTheme.shapes.small
            )
            .padding(
                vertical = 4.dp,
                horizontal = 4.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The value is rendered exactly as passed, such as "00", so any zero-padding must happen
        // before the call; it uses displaySmall with 0.5sp of added letter spacing.
        CustomText(
            text = value,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displaySmall,
            color = valueColor,
            letterSpacing = 0.5.sp
        )
        // The label sits directly under the value with no spacer, so the gap between them comes
        // only from the two text styles.
        CustomText(
            text = label,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge,
            color = labelColor
        )
    }
}

@LightAndDarkPreview
@Composable
private fun TimerSectionPreview() {
    JiringTheme(
        content = {
            TimerSection(
                value = "00",
                valueColor = Color.White,
                label = "Mins",
                labelColor = Color.Black,
                borderColor = MaterialTheme.colorScheme.primary
            )
        }
    )
}
