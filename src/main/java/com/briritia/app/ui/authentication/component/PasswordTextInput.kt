/*
 * Builds on OutlinedTextField, with remembered state for its own text and for visibility. Each
 * edit updates the private text and then calls the caller's callback. The field shows text when it
 * is given, else that private copy, and the trailing button switches between masked and plain
 * display.
 */
package com.briritia.app.ui.authentication.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.briritia.app.ui.component.CustomText

/**
 * Password field with a show/hide toggle. With [text] null the field keeps what is typed itself
 * and only reports it through [onValueChange]; otherwise it shows [text]. [informationText] is the
 * supporting line under the field, drawn in the error colour when [isError].
 */
@Composable
fun PasswordTextInput(
    modifier: Modifier = Modifier,
    text: String? = null,
    label: String,
    informationText: String = "",
    isError: Boolean = false,
    onValueChange: (String) -> Unit,
) {
    // Updated on every edit even when text is given, but only read while text is null.
    val ownText = remember { mutableStateOf("") }
    // Starts hidden; being remembered, it resets only when the field leaves composition.
    val isVisible = remember { mutableStateOf(false) }
    // With a non-null text, a caller that does not update it in onValueChange leaves the field
    // showing the old value.
    OutlinedTextField(
        value = text ?: ownText.value,
        onValueChange = {
            ownText.value = it
            onValueChange(it)
        },
        modifier = modifier.fillMaxWidth(),
        label = { CustomText(text = label) },
        supportingText = if (informationText.isEmpty()) null else {
            { CustomText(text = informationText) }
        },
        isError = isError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        visualTransformation = if (isVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = {
            IconButton(onClick = { isVisible.value = !isVisible.value }) {
                // The icon shows what a tap will do: VisibilityOff while the password is shown,
                // Visibility while it is masked.
                Icon(
                    imageVector = if (isVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                    contentDescription = null
                )
            }
        }
    )
}
