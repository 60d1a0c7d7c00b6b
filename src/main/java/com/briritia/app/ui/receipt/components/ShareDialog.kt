/*
 * Shows a modal dialog with two equal-width buttons that hand control back to the caller through
 * the text-share or image-share callback, followed in each case by the dismiss callback. The
 * dialog keeps no state of its own. Whether it stays on screen depends only on whether the caller
 * keeps composing it.
 */
package com.briritia.app.ui.receipt.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.theme.JiringTheme

/**
 * The caller must stop composing this dialog once onDismiss runs, since nothing here hides it.
 * contentColor tints only the body hint, not the title.
 */
@Composable
fun ShareDialog(
    modifier: Modifier = Modifier,
    contentColor: Color,
    containerColor: Color,
    onShareTextClick: () -> Unit,
    onShareImageClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A tap outside the dialog or a back press also calls onDismiss, without calling either share
    // callback.
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = containerColor,
        confirmButton = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each button runs its share action and then closes the dialog
                CustomButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.as_text),
                    onClick = {
                        onShareTextClick()
                        onDismiss()
                    },
                )
                // Both buttons sit in the confirm slot with weight 1f, so they split the row width
                // evenly after the 8dp gap.
                CustomButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.as_image),
                    onClick = {
                        onShareImageClick()
                        onDismiss()
                    },
                )
            }
        },
        modifier = modifier,
        title = {
            CustomText(
                text = stringResource(R.string.share)
            )
        },
        text = {
            CustomText(
                text = stringResource(R.string.share_dialog_hint),
                color = contentColor
            )
        }
    )
}

/**
 * The preview uses fixed black-on-white colors and no-op callbacks, so clicks do nothing.
 */
@LightAndDarkPreview
@Composable
private fun ShareDialogPreview() {
    JiringTheme {
        ShareDialog(
            contentColor = Color.Black,
            containerColor = Color.White,
            onShareTextClick = {},
            onShareImageClick = {},
            onDismiss = {},
        )
    }
}
