package com.briritia.app.ui.component.number_input

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import com.briritia.app.data.model.BankInfoProvider
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.number_input.component.ContactNumberChooserBottomSheet
import com.briritia.app.ui.component.number_input.component.NumberInputTrailingIcons
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.util.NumberUtils
import com.briritia.app.util.contact.Contact
import com.briritia.app.util.contact.ContactPickerHelper
import com.briritia.app.util.input.InputValidator
import com.briritia.app.util.input.LabelTextHelper
import com.briritia.app.util.input.NumberVisualTransformation
import com.briritia.app.util.input.SupportingTextHelper

/**
 * Text field for one [NumberType]. Typed Persian digits become ASCII ones, anything else is
 * dropped and the value is cut at the type's maxLength, so [onValueChange] only ever gets digits;
 * separators are drawn by the visual transformation. Each new value is checked by InputValidator,
 * with [minValue] and [maxValue] as the bounds of amounts, and the result goes to
 * [onValidationChange]. Without a [label] the field is named by its type (LabelTextHelper). A
 * card number shows the icon of the bank in [banks] whose card prefixes hold its first six digits;
 * a mobile number can be picked from the contacts.
 */
@Composable
fun NumberTextInput(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit = {},
    numberType: NumberType,
    onValidationChange: (Boolean) -> Unit = {},
    label: String? = null,
    imeAction: ImeAction = ImeAction.Done,
    onDone: (() -> Unit)? = null,
    autoFocus: Boolean = false,
    focusRequester: FocusRequester = remember { FocusRequester() },
    minValue: Long? = null,
    maxValue: Long? = null,
    banks: List<BankInfoProvider> = emptyList(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardType: KeyboardType = KeyboardType.Number,
    colors: TextFieldColors = numberTextFieldColors(),
    singleLine: Boolean = true,
    onContactSelected: (Contact) -> Unit = {},
) {
    val context = LocalContext.current
    var isPasswordVisible by remember { mutableStateOf(false) }
    var chosenContact by remember { mutableStateOf<Contact?>(null) }

    val isValid = InputValidator.validateInRange(value, numberType, minValue, maxValue, minValue, maxValue)
    // Keyed on the value and bounds, so a prefilled value is reported once on first composition.
    LaunchedEffect(value, minValue, maxValue) { onValidationChange(isValid) }
    LaunchedEffect(Unit) { if (autoFocus) focusRequester.requestFocus() }

    val onTextChanged = { text: String ->
        onValueChange(NumberUtils.normalizeDigits(text).filter { it in '0'..'9' }.take(numberType.maxLength))
    }

    // A contact with one number fills the field at once; with several the user picks one.
    val contactLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickContact()) { uri ->
        val contact = uri?.let { ContactPickerHelper.readContact(context, it) } ?: return@rememberLauncherForActivityResult
        onContactSelected(contact)
        if (contact.numbers.size == 1) onTextChanged(contact.numbers.first()) else if (contact.numbers.size > 1) chosenContact = contact
    }
    chosenContact?.let { contact ->
        ContactNumberChooserBottomSheet(
            contact = contact,
            onDismiss = { chosenContact = null },
            onNumberSelected = onTextChanged
        )
    }

    val bankIcon = if (numberType == NumberType.CARD_NUMBER && value.length >= 6) {
        banks.firstOrNull { it.bankPinCardNumbers?.contains(value.take(6)) == true }?.bankIcon
    } else null

    OutlinedTextField(
        value = value,
        onValueChange = onTextChanged,
        modifier = modifier.fillMaxWidth().focusRequester(focusRequester),
        textStyle = MaterialTheme.typography.bodyLarge.copy(textDirection = TextDirection.Ltr),
        label = { CustomText(label ?: stringResource(LabelTextHelper.getLabelTextId(numberType)), style = MaterialTheme.typography.bodySmall) },
        leadingIcon = leadingIcon ?: {
            NumberInputLeadingIcon(numberType, bankIcon) { contactLauncher.launch(null) }
        },
        trailingIcon = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                NumberInputTrailingIcons(
                    text = value,
                    numberType = numberType,
                    isPasswordVisible = isPasswordVisible,
                    onClearClick = { onValueChange("") },
                    onSecureClick = { isPasswordVisible = !isPasswordVisible }
                )
                trailingIcon?.invoke()
            }
        },
        supportingText = SupportingTextHelper.getSupportingText(
            isEmoji = !isValid,
            numberType = numberType,
            input = value,
            supportingText = "",
            valuable = true,
            priceMin = minValue,
            priceMax = maxValue,
            c2cMin = minValue,
            c2cMax = maxValue
        ),
        isError = value.isNotEmpty() && !isValid,
        visualTransformation = if (numberType.isSecureField() && !isPasswordVisible) {
            PasswordVisualTransformation()
        } else NumberVisualTransformation(numberType),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = KeyboardActions(onAny = { onDone?.invoke() ?: defaultKeyboardAction(imeAction) }),
        singleLine = singleLine,
        shape = RoundedCornerShape(18.dp),
        colors = colors
    )
}
