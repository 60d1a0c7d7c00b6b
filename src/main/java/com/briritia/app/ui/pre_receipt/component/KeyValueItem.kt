/*
 * Renders one label-and-value row for the pre-receipt screen, with the label at its natural width
 * on the left, the value right-aligned beside it, and an optional copy icon. Tapping the icon
 * hands both strings to ClipboardHelper, using the context captured during composition.
 */
package com.briritia.app.ui.pre_receipt.component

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.briritia.app.R

import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.ClipboardHelper

@Composable
fun KeyValueItem(
    key: String,
    value: String,
    modifier: Modifier = Modifier,
    showCopyButton: Boolean = false,
    singleLine: Boolean = true,
) {
    // The context is read here, during composition, because LocalContext.current cannot be read
    // inside the non-composable clickable lambda below.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CustomText(
            text = key,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The key and the optional icon are measured first at their own widths, and the space left
        // is split evenly between this spacer and the weighted value. The value therefore gets at
        // most half of that space, so a long value is clipped rather than pushing the key aside.
        Spacer(modifier = Modifier.weight(1f))

        // When singleLine is false, maxLines becomes Int.MAX_VALUE, so the ellipsis only takes
        // effect in single-line mode.
        CustomText(
            text = value,
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            overflow = TextOverflow.Ellipsis,
        )

        if (showCopyButton) {
            Icon(
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = stringResource(id = R.string.copy),
                modifier = Modifier
                    .padding(4.dp)
                    .size(16.dp)
                    .clickable {
                        // A new ClipboardHelper is built on every tap, receiving the key as the
                        // first argument and the value as the second.
                        ClipboardHelper(context).copyToClipboard(key, value)
                    },
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

@LightAndDarkPreview
@Composable
private fun KeyValueItemPreview() {
    JiringTheme {}
}
