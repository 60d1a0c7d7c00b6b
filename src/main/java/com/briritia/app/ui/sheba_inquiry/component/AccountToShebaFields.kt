/*
 * Renders two stacked inputs: a numeric account-number field with a scan icon, and a read-only
 * bank field whose tap opens a bank picker sheet. The caller owns all data: the account text, the
 * selected bank (response) and the bank list. Edits, validation results, scan taps and bank
 * choices go back to the caller through callbacks. The only local state is the sheet's visibility
 * flag, which the bank field sets and the sheet's dismiss callback clears.
 */
package com.briritia.app.ui.sheba_inquiry.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse
import com.briritia.app.ui.component.CustomTextInput
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.bounceClick

@Composable
fun AccountToShebaFields(
    modifier: Modifier = Modifier,
    accountNumber: String,
    accountNumberChanged: (String) -> Unit,
    onAccountNumberValidation: (Boolean) -> Unit,
    response: BankNameResponse?,
    banks: List<BankNameResponse>,
    onBankSelected: (BankNameResponse) -> Unit,
    onScannerClicked: () -> Unit
) {
    // Held with remember, so it survives recomposition but is reset whenever this composable
    // leaves and re-enters composition.
    var showBottomSheet by remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        // The validity result computed for NumberType.ACCOUNT_NUMBER is passed straight to the
        // caller and never read here. The scan icon's bounceClick only forwards the tap.
        NumberTextInput(
            value = accountNumber,
            onValueChange = accountNumberChanged,
            numberType = NumberType.ACCOUNT_NUMBER,
            onValidationChange = onAccountNumberValidation,
            trailingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_scan),
                    contentDescription = "Scanner",
                    modifier = Modifier
                        .bounceClick{ onScannerClicked() }
                        .border(width = 1.dp, color = MaterialTheme.colorScheme.primary, shape = RoundedCornerShape(12.dp))
                        .padding(4.dp)
                        .size(24.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        )
        Spacer(Modifier.height(8.dp))
        val source = remember { MutableInteractionSource() }
        // A null response, meaning no bank is chosen yet, shows as an empty field.
        val bankShowName = response?.bankShowName ?: ""
        // The field itself only displays the selected bank; tapping it opens the bank picker.
        CustomTextInput(
            modifier = Modifier.clickable(
                interactionSource = source,
                indication = null
            ) {
                // Passing null as the indication means the tap shows no ripple; the field is
                // disabled, so this modifier is what reacts to the tap.
                showBottomSheet = true
            },
            value = bankShowName,
            onValueChange = {},
            enabled = false,
            isError = false,
            labelText = stringResource(R.string.enter_sheba_number),
            supportingText = "",
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = MaterialTheme.colorScheme.onSurface,
                focusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                disabledBorderColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.3f)
            )
        )
    }
    // The sheet is emitted after the Column rather than inside it, so it is not laid out as part
    // of the column. Here the flag is cleared only through onDismiss; a selection by itself does
    // not reset it.
    if (showBottomSheet) {
        BankSelectionBottomSheet(
            banks = banks,
            onBankSelected = { onBankSelected(it) },
            onDismiss = { showBottomSheet = false }
        )
    }
}

/**
 * With a null response and no banks, the preview shows a blank bank field and a picker with
 * nothing to list.
 */
@LightAndDarkPreview
@Composable
private fun AccountToShebaFieldsPreview() {
    JiringTheme {
        AccountToShebaFields(
            accountNumber = "",
            accountNumberChanged = {},
            onAccountNumberValidation = {},
            response = null,
            banks = emptyList(),
            onBankSelected = {},
            onScannerClicked = {}
        )
    }
}
