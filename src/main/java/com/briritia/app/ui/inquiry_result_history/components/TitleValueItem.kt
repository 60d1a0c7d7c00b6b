/*
 * Renders one label/value row. The label is normalized to end in a colon. The value is kept as
 * given unless it consists only of Latin letters, digits and a few separators, in which case it is
 * wrapped in left-to-right marks. Both texts share the caller's color and style, and a weighted
 * spacer pushes the value to the row's end. An optional icon copies the pair to the clipboard.
 */
package com.briritia.app.ui.inquiry_result_history.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.ClipboardHelper

/**
 * Preview uses copyable = false, so only the title and value texts appear, with no copy icon.
 */
@LightAndDarkPreview
@Composable
private fun InquiryResultHistoryItemPreview() =
    JiringTheme(
        content = {
            TitleValueItem(
                title = "ساعت",
                value = "352423",
                copyable = false
            )
        }
    )

@Composable
fun TitleValueItem(
    modifier: Modifier = Modifier,
    title: String?,
    value: String?,
    copyable: Boolean = false,
    color: Color = MaterialTheme.colorScheme.onSurface,
    style: TextStyle = MaterialTheme.typography.bodyMedium
) {
    // A null or empty title becomes "" with no colon added. "ساعت" becomes "ساعت:", and a title
    // already ending in ":" is left unchanged so it never gets a double colon.
    val safeTitle = if (title == null || title.isEmpty() || title.endsWith(":")) title.orEmpty() else "$title:"

    val safeValue = value.orEmpty()
    // The value is trimmed before matching: "352423" matches, while any Persian character makes
    // the whole value fail. A whitespace-only value trims to "", which the + quantifier rejects.
    val isEnglishOnly = safeValue.trim().matches(Regex("^[0-9A-Za-z\\-*/:.,\\s]+$"))

    // Latin/numeric values are wrapped in LRM marks so they keep left-to-right order in RTL layouts
    val finalValue = if (safeValue.isBlank() || !isEnglishOnly)
        safeValue
    else
        "\u200E$safeValue\u200E"

    // Read here because a CompositionLocal can only be read during composition, not inside the
    // onClick lambda.
    val context = LocalContext.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomText(
            text = safeTitle,
            modifier = Modifier.padding(4.dp),
            color = color,
            style = style,
        )
        // Takes all leftover width, so the title stays at the start and the value (plus icon) sits
        // at the end.
        Spacer(Modifier.weight(1f))
        CustomText(
            text = finalValue,
            color = color,
            style = style,
            textAlign = TextAlign.End
        )
        if (copyable)
            Icon(
                painter = painterResource(R.drawable.download_file_icon_primary_auto_mirror),
                contentDescription = stringResource(R.string.copy),
                modifier = Modifier
                    .padding(4.dp)
                    .size(16.dp)
                    .clickable(
                        onClick = { ClipboardHelper(context).copyToClipboard(title, value) }
                    ),
                tint = MaterialTheme.colorScheme.primary
            )

    }
}
