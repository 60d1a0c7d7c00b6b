/*
 * Wraps the Material 3 AlertDialog in two overloads that differ only in the message type (a plain
 * String or a styled AnnotatedString) and in how the buttons are sized. Both put the confirm and
 * cancel buttons together in the confirmButton slot, inside one full-width row. Each button runs
 * its own callback and then onDismiss. A tap outside or a back press reaches only onDismiss, so
 * closing logic belongs there and action logic in onConfirm or onCancel.
 */
package com.briritia.app.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.theme.JiringTheme

@LightAndDarkPreview
@Composable
private fun CustomDialogPreview()
{
    JiringTheme {
    }
}

/**
 * Overload for a plain String message. titleColor becomes the container color of the whole dialog,
 * while contentColor tints only the message text. The default button labels are read with
 * stringResource, so they resolve at composition time.
 */
@Composable
fun CustomDialog(
    modifier: Modifier = Modifier,
    title: String = "",
    showTitle: Boolean = true,
    message: String = "",
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onCancel:() -> Unit={},
    confirmText: String = stringResource(R.string.btn_confirm),
    cancelText: String = stringResource(R.string.btn_cancel),
    showCancelButton: Boolean=true,
    showConfirmButton: Boolean=true,
    titleColor:Color = MaterialTheme.colorScheme.surface,
    contentColor:Color=MaterialTheme.colorScheme.onSurface
)
{
    // The title slot is always passed as a lambda. When showTitle is false it emits nothing, but
    // the slot itself is still handed to AlertDialog.
    AlertDialog(
        modifier = modifier,
        title = {
            if (showTitle) {
                CustomText(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium

                )

            }

        },
        text = {
            CustomText(
                modifier = Modifier.fillMaxWidth(),
                text = message,
                textAlign = TextAlign.Center,
                color = contentColor
            )

        },
        confirmButton = {
            if(showConfirmButton || showCancelButton)
            {
                // Each shown button gets weight 1f, so two buttons split the row equally with 8.dp
                // between them. When both flags are false, the whole slot emits nothing and the
                // dialog has no buttons.
                Row( modifier = Modifier
                    .fillMaxWidth(),
                    horizontalArrangement = if(showConfirmButton && showCancelButton) Arrangement.spacedBy(8.dp) else Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically)
                {
                    if(showConfirmButton)
                    {
                        // remember is keyed on both callbacks, so the combined click lambda is
                        // rebuilt only when onConfirm or onDismiss changes. wrapContentWidth lets
                        // the button keep its own width, centered within its weighted share of the
                        // row.
                        CustomButton(modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(),text = confirmText, onClick = remember(onConfirm,onDismiss){ { onConfirm(); onDismiss() } })
                    }

                    // The cancel button follows the same pattern: onCancel runs first, then
                    // onDismiss, so every button path also closes through the single dismiss
                    // callback.
                    if(showCancelButton)
                    {
                        CustomButton(modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(),text = cancelText,onClick = remember(onCancel,onDismiss){ { onCancel(); onDismiss() } })
                    }
                }
            }


        },
        onDismissRequest = {
            onDismiss()
        },
        containerColor = titleColor
    )

}

/**
 * Overload for an AnnotatedString message, with the same parameters and defaults as the String
 * version. The default message is an empty AnnotatedString.
 */
@Composable
fun CustomDialog(
    modifier: Modifier = Modifier,
    title: String = "",
    showTitle: Boolean = true,
    message: AnnotatedString = AnnotatedString(""),
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onCancel:() -> Unit={},
    confirmText: String = stringResource(R.string.btn_confirm),
    cancelText: String = stringResource(R.string.btn_cancel),
    showCancelButton: Boolean=true,
    showConfirmButton: Boolean=true,
    titleColor:Color = MaterialTheme.colorScheme.surface,
    contentColor:Color=MaterialTheme.colorScheme.onSurface
)
{
    AlertDialog(
        modifier = modifier,
        title = {
            if (showTitle) {
                CustomText(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium

                )

            }

        },
        text = {
            CustomText(
                modifier = Modifier.fillMaxWidth(),
                text = message,
                textAlign = TextAlign.Center,
                color = contentColor
            )

        },
        confirmButton = {
            if(showConfirmButton || showCancelButton)
            {
                Row( modifier = Modifier
                    .fillMaxWidth(),
                    horizontalArrangement = if(showConfirmButton && showCancelButton) Arrangement.spacedBy(8.dp) else Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically)
                {
                    if(showConfirmButton)
                    {
                        // Unlike the String overload, these buttons have no wrapContentWidth, so
                        // each stretches across its weighted half, or across the full row when it
                        // is the only button shown.
                        CustomButton(modifier = Modifier
                            .weight(1f),text = confirmText, onClick = remember(onConfirm,onDismiss){ { onConfirm(); onDismiss() } })
                    }

                    if(showCancelButton)
                    {
                        CustomButton(modifier = Modifier
                            .weight(1f),text = cancelText,onClick = remember(onCancel,onDismiss){ { onCancel(); onDismiss() } })
                    }
                }
            }


        },
        onDismissRequest = {
                           onDismiss()
        },
        containerColor = titleColor
    )

}
