/*
 * Shows the trailing icons of a number input in a centered row, and only while the text is
 * non-empty. Secure number types get a visibility toggle first, then an optional clear icon
 * follows. The composable holds no state: the caller owns the visibility flag and both click
 * callbacks, so the parent must update isPasswordVisible for the toggle icon to change.
 */
package com.briritia.app.ui.component.number_input.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.number_input.ClearIcon
import com.briritia.app.ui.custom.NumberType

@Composable
fun NumberInputTrailingIcons(
    modifier: Modifier = Modifier,
    text: String,
    numberType: NumberType,
    isPasswordVisible: Boolean = false,
    onClearClick: () -> Unit = {},
    onSecureClick: () -> Unit = {},
    showClearIcon: Boolean = true
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With empty text the Row is still laid out but contains no icons.
        if (text.isNotEmpty()) {
            if (numberType.isSecureField()) {
                // Shows ic_show when isPasswordVisible is true and ic_hide otherwise. A tap only
                // calls onSecureClick; the caller must flip the flag. There is no content
                // description.
                Icon(
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .clickable(onClick = { onSecureClick() }),
                    painter = painterResource(
                        id = if (isPasswordVisible)
                            R.drawable.ic_show
                        else
                            R.drawable.ic_hide
                    ),
                    tint = MaterialTheme.colorScheme.outline,
                    contentDescription = null,
                )
            }
            // Shown for secure and non-secure types alike, placed after the toggle.
            if (showClearIcon) ClearIcon(Modifier.padding(end = 4.dp), onClearClick)
        }
    }
}
