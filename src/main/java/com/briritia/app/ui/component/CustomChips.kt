/*
 * Draws an outlined, pill-like chip with a text label and, when enabled is true, a trailing close
 * icon. A tap anywhere on the row calls onClick, while the icon has its own clickable that calls
 * onIconClick. The label and icon share one color, taken from the given ButtonColors or, failing
 * that, from the theme's primary color. The border is always drawn in primary.
 */
package com.briritia.app.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briritia.app.R
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun CustomChips(
    text: String,
    modifier: Modifier = Modifier,
    colors: ButtonColors? = null,
    enabled: Boolean = false,
    style: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.helveticabold)),
        fontWeight = FontWeight.Bold
    ),
    onIconClick : () -> Unit = {},
    onClick: () -> Unit
) {
    // Only contentColor is read from colors. When colors is null, primary is used, so the text
    // matches the border.
    val contentColor = colors?.contentColor ?: MaterialTheme.colorScheme.primary

    // Clickable comes before padding, so the padded area is also part of the touch target.
    // RoundedCornerShape(24) means 24 percent of the shorter side, so a 30dp-tall chip gets
    // corners of about 7.2dp.
    Row(
        modifier = modifier
            .wrapContentSize()
            .clickable { onClick() }
            .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(24))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 18dp height can clip the label if the style's font size is much larger than
        // the 14sp default.
        CustomText(
            text = text,
            modifier = Modifier.height(18.dp),
            style = style,
            color = contentColor
        )
        // Here enabled does not turn off clicking. It only decides whether the close icon is
        // shown.
        if(enabled) {
            Spacer(Modifier.size(8.dp))
            // The null contentDescription means accessibility services announce nothing for this
            // icon.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .height(16.dp)
                    .scale(1f)
                    .clickable {
                        // The icon's own clickable takes the tap, so pressing the icon calls
                        // onIconClick rather than the row's onClick.
                        onIconClick()
                    },
                tint = contentColor
            )
        }
    }
}

@LightAndDarkPreview
@Composable
private fun PreviewCustomButton() {
    JiringTheme {
        // Enabled is left at false, so the preview has no close icon. The trailing lambda is
        // onClick.
        CustomChips(
            text = "Tickets",
            modifier = Modifier
                .padding(10.dp)
        ) {}
    }
}
