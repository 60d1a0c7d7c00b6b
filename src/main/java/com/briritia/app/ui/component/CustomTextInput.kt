package com.briritia.app.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briritia.app.R
import com.briritia.app.ui.theme.JiringTheme

/**
 * Custom text input field composable function for user input.
 *
 * @param modifier The modifier to be applied to the text input field.
 * @param value The current text value of the input field.
 * @param onValueChange Callback invoked when the text value changes.
 * @param maxLength The maximum length of input.
 * @param isError Indicates whether the input is in an error state.
 * @param enabled Indicates whether the input field is enabled or disabled.
 * @param labelText The text displayed as the label for the input field.
 * @param supportingText The text displayed as supporting information below the input field.
 * @param keyboardType The keyboard type to be used for soft keyboard input (default is [KeyboardType.Text]).
 * @param iconRes The optional icon displayed at the start of the input field.
 * @param colors The custom color scheme for the text input field.
 * @param onBackgroundColor text color when the field is focused
 * @param backgroundColor container color when the field is focused or in error
 * @param primaryColor color to set when focused
 * @param disabledColor container color when the field is unfocused
 */
@Composable
fun CustomTextInput(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    maxLength: Int = 70,
    isError: Boolean,
    enabled: Boolean = true,
    labelText: String,
    supportingText: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    @DrawableRes iconRes: Int? = null,
    colors: TextFieldColors? = null,
    backgroundColor: Color = Color.Transparent,
    primaryColor: Color = MaterialTheme.colorScheme.primary,
    onBackgroundColor: Color = MaterialTheme.colorScheme.onBackground,
    disabledColor: Color = Color.Transparent
) {
    // Tint color for the icons, taken from the theme
    val tfColors = MaterialTheme.colorScheme.surfaceTint

    // Controlled field: the shown text only changes when the caller passes the new value back. An
    // edit that would exceed maxLength is dropped whole, not cut: at 68 of 70 characters, pasting
    // 5 gives 73, so the value stays at 68. Error styling needs a non-empty value, so an empty
    // field never looks invalid. Text is centred, and its direction follows the content, falling
    // back to right-to-left.
    OutlinedTextField(
        value = value,
        onValueChange = { newText ->
            // Check if the new text length is less than the maximum allowed length
            if (newText.length <= maxLength) {
                //update text
                onValueChange(newText)
            }
        },
        modifier = modifier.fillMaxWidth(),
        label = { CustomText(
            labelText,
            style = MaterialTheme.typography.bodySmall,
            color = Color.Unspecified,
        ) },
        isError = isError && value.isNotEmpty(),
        shape = RoundedCornerShape(18.dp),
        supportingText =
            if (value.isNotEmpty() && supportingText.isNotEmpty() && isError)
            {
                {
                    // Only composed when the value is non-empty, supportingText is non-empty and
                    // isError is set. Otherwise the slot gets null, so the field shows no
                    // supporting text at all.
                    CustomText(
                        supportingText,
                        modifier =  Modifier
                            .fillMaxWidth()
                            .background(backgroundColor),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.error,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.jaldi_regular)),
                            lineHeight = 20.sp,
                        ),
                    )
                }
            } else null,
        leadingIcon = {
            iconRes?.let {
                // The leading icon has the same surfaceTint as the border-state icon colours
                // below. It shows only when iconRes is given.
                Icon(
                    painterResource(id = it), "text",
                    tint = tfColors
                )
            }
        },
        trailingIcon = {
            if (value.isNotEmpty() && enabled)
                Icon(
                    painterResource(id = R.drawable.ic_circle_x), "clear",
                    modifier = Modifier.clickable {
                        // Clearing skips the maxLength check; an empty string always fits. The
                        // icon only appears while the value is non-empty and the field is enabled.
                        onValueChange.invoke("")
                    },
                )

        },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
        colors = colors ?: OutlinedTextFieldDefaults.colors(
            focusedTextColor = onBackgroundColor,
            focusedContainerColor = backgroundColor,
            unfocusedContainerColor = disabledColor,
            errorContainerColor = backgroundColor,
            cursorColor = primaryColor,
            focusedBorderColor = primaryColor,
            unfocusedBorderColor = MaterialTheme.colorScheme.onSurface.copy(.3f),
            focusedLeadingIconColor = tfColors,
            unfocusedLeadingIconColor = tfColors,
            focusedTrailingIconColor = tfColors,
            unfocusedTrailingIconColor = tfColors,
            focusedLabelColor = primaryColor,
            unfocusedLabelColor = tfColors
        ),
        enabled = enabled,
        textStyle = MaterialTheme.typography.bodyLarge.copy(
            textAlign = TextAlign.Center,
            textDirection = TextDirection.ContentOrRtl
        ),
    )
}

/**
 * Custom text input field composable function with internal state for user input.
 * maxLength caps the number of characters that can be entered.
 */
@Composable
fun CustomTextInput(
    modifier: Modifier = Modifier,
    onTextChanged: (String) -> Unit,
    maxLength: Int = 70,
    isError: Boolean,
    enabled: Boolean = true,
    labelText: String,
    supportingText: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    @DrawableRes iconRes: Int? = null,
    colors: TextFieldColors? = null,
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    primaryColor: Color = MaterialTheme.colorScheme.primary,
    onBackgroundColor: Color = MaterialTheme.colorScheme.onBackground
) {
    // State to hold the text input value
    val textInput = remember { mutableStateOf("") }

    // Tint color for the icons, taken from the theme
    val tfColors = MaterialTheme.colorScheme.surfaceTint

    // Outlined text field with custom styling and behavior
    OutlinedTextField(
        value = textInput.value,
        onValueChange = { newText ->
            // Check if the new text length is less than the maximum allowed length
            if (newText.length <= maxLength) {
                // State is written before the callback, so the caller receives exactly the stored
                // text. Over-length edits neither change the state nor call onTextChanged.
                textInput.value = newText
                // The caller is only notified here and on clear. Since this overload keeps its own
                // state and has no value parameter, a caller cannot preset or reset the text.
                onTextChanged(textInput.value)
            }
        },
        modifier = modifier.fillMaxWidth(),
        label = { CustomText(
            labelText,
            style = MaterialTheme.typography.bodySmall,
            color = Color.Unspecified,
        ) },
        isError = isError && textInput.value.isNotEmpty(),
        shape = RoundedCornerShape(18.dp),
        supportingText =
            if (textInput.value.isNotEmpty() && supportingText.isNotEmpty() && isError)
        {
            {
                // Same rule as the controlled overload, but checked against the internal text,
                // which starts empty. isError alone shows nothing until the user types.
                CustomText(
                    supportingText,
                    modifier =  Modifier
                        .fillMaxWidth()
                        .background(backgroundColor),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.jaldi_regular)),
                        lineHeight = 20.sp,
                    ),
                )
            }
        } else null,
        leadingIcon = {
            // Check if iconRes is provided and display the icon
            iconRes?.let {
                // Here the icon comes from iconRes directly rather than the let parameter; both
                // hold the same non-null id.
                Icon(painterResource(id = iconRes), "text", tint = tfColors)
            }
        },
        trailingIcon = {
            // Check if the textInput is not empty and display the clear icon
            if (textInput.value.isNotEmpty() && enabled) {
                // Shown only while the internal text is non-empty, so a fresh field has no clear
                // icon.
                Icon(
                    painterResource(id = R.drawable.ic_circle_x), "clear",
                    modifier = Modifier.clickable {
                        // reset text input
                        textInput.value = ""
                        // The reset goes through the same callback as typing, so the caller sees
                        // "" just as if the user deleted every character.
                        onTextChanged(textInput.value)
                    }
                )
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
        colors =  colors ?: OutlinedTextFieldDefaults.colors(
            focusedTextColor = onBackgroundColor,
            focusedContainerColor = backgroundColor,
            unfocusedContainerColor = backgroundColor,
            errorContainerColor = backgroundColor,
            cursorColor = primaryColor,
            focusedBorderColor = primaryColor,
            unfocusedBorderColor = MaterialTheme.colorScheme.onSurface.copy(.3f),
            focusedLeadingIconColor = tfColors,
            unfocusedLeadingIconColor = tfColors,
            focusedTrailingIconColor = tfColors,
            unfocusedTrailingIconColor = tfColors,
            focusedLabelColor = primaryColor,
            unfocusedLabelColor = tfColors
        ),
        enabled = enabled,
        textStyle = MaterialTheme.typography.bodyLarge.copy(
            textAlign = TextAlign.Center,
            textDirection = TextDirection.Ltr
        ),
    )


}

/**
 * Preview function for the custom text input field with internal state.
 */
@Composable
@LightAndDarkPreview
fun PreviewMyTextInput() {
    // Previews use the app theme, so the colour defaults taken from MaterialTheme match the
    // running app in light and dark modes.
    JiringTheme {
        // This is the internal-state overload, which starts empty. Although isError is true,
        // neither the error outline nor the supporting text shows in the preview, since both need
        // non-empty text.
        CustomTextInput(
            labelText = "Address",
            onTextChanged = {},
            isError = true,
            modifier = Modifier.padding(16.dp),
            supportingText = "supporting text",
            iconRes = R.drawable.ic_location
        )
    }
}
