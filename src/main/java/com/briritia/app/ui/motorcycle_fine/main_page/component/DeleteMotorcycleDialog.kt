/*
 * Shows a Material 3 confirmation dialog for deleting a motorcycle. The title names the motorcycle
 * and the body shows its plate through MotorcyclePlate. Each button runs its own callback and then
 * onDismiss. This makes onDismiss the one place where the caller hides the dialog, whether the
 * user taps a button or dismisses it from outside.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.data.remote.motorcycle.list.Motorcycle
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.button.CustomOutlinedButton
import com.briritia.app.ui.theme.JiringTheme

/**
 * Every parameter has a default, so callers usually pass only the motorcycle and callbacks. The
 * default texts and container color are read from resources and the theme during composition.
 */
@Composable
fun DeleteMotorcycleDialog(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onCancel: () -> Unit = {},
    motorcycle: Motorcycle? = null,
    confirmText: String = stringResource(R.string.delete),
    cancelText: String = stringResource(R.string.cancel),
    containerColor: Color = MaterialTheme.colorScheme.surface
) = AlertDialog(
    modifier = modifier,
    onDismissRequest = onDismiss,
    confirmButton = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The delete action uses the outlined style and cancel uses the filled one. weight(1f)
            // on both splits the row evenly, with an 8dp gap between them.
            CustomOutlinedButton(
                text = confirmText,
                onClick = {
                    onConfirm()
                    onDismiss()
                },
                modifier = Modifier
                    .weight(1f)
            )
            // onCancel runs before onDismiss, so a cancel ends in the same close path as an
            // outside dismissal.
            CustomButton(
                text = cancelText,
                onClick = {
                    onCancel()
                    onDismiss()
                },
                modifier = Modifier
                    .weight(1f)
            )
        }
    },
    title = {
        val name = motorcycle?.name ?: stringResource(R.string.motorcycle)
        CustomText(
            text = stringResource(R.string.delete_this_fine, name),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    },
    text = {
        val regionCode = motorcycle?.regionCode ?: ""
        val ownerIDNumber = motorcycle?.ownerIDNumber ?: ""
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // When motorcycle is null, both plate fields arrive here as empty strings.
            MotorcyclePlate(
                regionCode = regionCode,
                ownerIdNumber = ownerIDNumber
            )
        }
    },
    containerColor = containerColor,
)

/**
 * Wrapping in JiringTheme supplies the surface color and bodyMedium typography that the defaults
 * read.
 */
@LightAndDarkPreview
@Composable
private fun DeleteMotorcycleDialogPreview() = JiringTheme {
    // Passing null exercises the fallbacks: the title formats the generic motorcycle string and
    // the plate gets empty values.
    DeleteMotorcycleDialog(
        motorcycle = null,
    )
}
