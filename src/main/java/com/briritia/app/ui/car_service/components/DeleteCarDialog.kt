/*
 * Builds a confirmation dialog for deleting a car. The title asks about the given car name, or the
 * generic car string when the name is null, and the body shows the plate through PlateNumberView.
 * Each button runs its own callback and then onDismiss, so the caller can close the dialog from
 * one place. A preview renders a sample plate.
 */
package com.briritia.app.ui.car_service.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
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
import com.briritia.app.data.remote.car_services.response.PlateNumber
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.button.CustomOutlinedButton
import com.briritia.app.ui.theme.JiringTheme

/**
 * The text defaults come from stringResource, which is composable, so they are resolved during
 * composition and follow the current locale; passing explicit strings skips that lookup.
 */
@Composable
fun DeleteCarDialog(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onCancel: () -> Unit = {},
    plateNumber: PlateNumber,
    carName: String? = null,
    confirmText: String = stringResource(R.string.delete),
    cancelText: String = stringResource(R.string.cancel),
    containerColor: Color = MaterialTheme.colorScheme.surface
) {
    // Dismissing by the back gesture or a tap outside reaches only onDismiss, never onConfirm or
    // onCancel.
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismiss,
        confirmButton = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons take weight 1f, so they split the row equally after the 8dp gap.
                // The confirm action is the outlined one, and onConfirm runs before onDismiss, so
                // the delete request is issued before the caller hides the dialog.
                CustomOutlinedButton(
                    modifier = Modifier.weight(1f),
                    text = confirmText,
                    onClick = {
                        onConfirm()
                        onDismiss()
                    }
                )

                // A caller that closes the dialog in both onCancel and onDismiss will see that
                // close logic run twice.
                CustomButton(
                    modifier = Modifier.weight(1f),
                    text = cancelText,
                    onClick = {
                        onCancel()
                        onDismiss()
                    }
                )
            }
        },
        title = {
            CustomText(
                text = stringResource(
                    R.string.are_you_sure_you_want_to_delete_this,
                    carName ?: stringResource(R.string.car)
                ),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        },
        text = {
            PlateNumberView(
                plateNumber = plateNumber
            )
        },
        containerColor = containerColor
    )
}

@LightAndDarkPreview
@Composable
private fun DeleteCarDialogPreview() {
    JiringTheme {
        // Every callback keeps its empty default here, so taps in the preview do nothing.
        DeleteCarDialog(
            carName = "Corolla",
            plateNumber = PlateNumber(
                firstDigitPart = 123,
                secondDigitPart = 456,
                alphabeticPart = "ABC",
                iranCodePart = 1
            )
        )
    }
}
