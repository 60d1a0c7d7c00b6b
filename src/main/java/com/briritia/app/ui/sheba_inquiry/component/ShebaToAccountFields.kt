/*
 * Lays out a stateless Sheba entry row: a number input with a QR scanner icon, followed by a
 * prefix label. Text edits, validation results and scanner taps go straight to the caller's
 * callbacks, so the caller owns all state.
 */
package com.briritia.app.ui.sheba_inquiry.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.bounceClick

/**
 * Sheba is only read here, so the caller must store what onShebaChanged reports and pass it back
 * for edits to appear.
 */
@Composable
fun ShebaToAccountFields(
    modifier: Modifier = Modifier,
    sheba: String,
    onShebaChanged: (String) -> Unit,
    onShebaValidation: (Boolean) -> Unit,
    onScannerClicked: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the input fill whatever width the spacer and prefix label leave. In the
        // scanner icon, bounceClick comes before the border and padding, so the tap target covers
        // the whole 32dp box (24dp icon plus 4dp padding on each side).
        NumberTextInput(
            modifier = Modifier.weight(1f),
            value = sheba,
            onValueChange = onShebaChanged,
            numberType = NumberType.SHEBA_NUMBER,
            onValidationChange = onShebaValidation,
            trailingIcon = {
                Icon(
                    painter = painterResource(R.drawable.qr_code_2),
                    contentDescription = "Scanner",
                    modifier = Modifier
                        .bounceClick { onScannerClicked() }
                        .border(
                            1.dp,
                            MaterialTheme.colorScheme.primary,
                            RoundedCornerShape(12.dp)
                        )
                        .padding(4.dp)
                        .size(24.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            },
        )
        // Keeps a 4dp gap between the input and the prefix label.
        Spacer(Modifier.width(4.dp))
        // Forcing left-to-right text direction keeps the prefix reading correctly in right-to-left
        // layouts. The 8dp top padding shifts it down within the vertically centered row.
        CustomText(
            stringResource(R.string.sheba_num_prefix_text),
            Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodyLarge.copy(
                textAlign = TextAlign.Center,
                textDirection = TextDirection.Ltr
            ),
        )
    }
}

@Composable
@LightAndDarkPreview
private fun ShebaToAccountFieldsPreview() {
    JiringTheme {
        // Renders the row inside the app theme with a fixed sample value and no-op callbacks, so
        // nothing typed in the preview is kept.
        ShebaToAccountFields(
            sheba = "IR000000000000000000000000",
            onShebaChanged = {},
            onShebaValidation = {},
            onScannerClicked = {},
        )
    }
}
