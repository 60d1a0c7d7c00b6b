/*
 * Shows a centered text field that only passes on digit-only edits no longer than maxLength. It
 * calls onFull and hides the soft keyboard when an edit reaches exactly maxLength, and calls
 * onEmpty when the text is cleared. The caller owns the text: accepted edits go out through
 * onValueChange, and the field shows only what comes back as value. A faded placeholder is drawn
 * while value is empty.
 */
package com.briritia.app.ui.component

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.briritia.app.ui.theme.JiringTheme

/**
 * 컴팩트한 숫자 입력 필드
 */
@Composable
fun CompactNumberInputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    maxLength: Int,
    textStyle: TextStyle = MaterialTheme.typography.displayMedium,
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = MaterialTheme.colorScheme.onBackground,
    focusRequester: FocusRequester = FocusRequester(),
    letterSpacing: TextUnit = TextUnit.Unspecified,
    enabled: Boolean = true,
    onFull: () -> Unit = {},
    keyboardType: KeyboardType = KeyboardType.Number,
    onEmpty: () -> Unit = {}
) {
    // May be null when no soft keyboard controller is available, which is why hide is called with
    // a safe call below.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The edit lambda is remembered with maxLength, the callbacks and the keyboard controller as
    // keys, so it is rebuilt whenever any of them changes instead of keeping stale captures.
    BasicTextField(
        value = value,
        onValueChange = remember(maxLength, onValueChange, onFull, keyboardController, onEmpty) {
            { it: String ->
                if (it.length <= maxLength && TextUtils.isDigitsOnly(it)) {
                    // Rejected edits are dropped, so value stays as it was and the field keeps
                    // showing the old text. For example, with maxLength 4, "12345" and "12a" are
                    // both ignored.
                    onValueChange(it)
                }
                // This check runs only for an accepted edit whose length is exactly maxLength.
                // For example, with maxLength 10,
                // it fires on the tenth digit.
                if (it.length == maxLength && TextUtils.isDigitsOnly(it)) {
                    // onFull runs before the keyboard is hidden, so the caller reacts while the
                    // keyboard is still up.
                    onFull()
                    keyboardController?.hide()
                }
                // This check is separate from the acceptance checks above, so deleting the last
                // digit, e.g. going from "1" to "", reports onEmpty.
                if (it.isEmpty()) {
                    onEmpty()
                }
            }
        },
        modifier = modifier
            .background(color = backgroundColor, shape = MaterialTheme.shapes.small)
            .padding(horizontal = 2.dp, vertical = 0.dp)
            .focusRequester(focusRequester),
        enabled = enabled,
        textStyle = textStyle.copy(
            color = contentColor,
            letterSpacing = letterSpacing,
            textAlign = TextAlign.Center
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = keyboardType
        )
    ) { innerTextField ->
        Box(contentAlignment = Alignment.Center) {
            // The placeholder follows the caller's value, not the raw edit, so it appears only
            // once the caller has accepted the empty text.
            if (value.isEmpty()) {
                CustomText(
                    text = placeholder,
                    textAlign = TextAlign.Center,
                    style = textStyle,
                    color = contentColor.copy(alpha = 0.5f),
                    letterSpacing = letterSpacing
                )
            }
            // The real text is drawn after the placeholder in the same centered Box, so it sits on
            // top of it.
            innerTextField()
        }
    }
}

@LightAndDarkPreview
@Composable
fun CompactNumberInputFieldPreview() {
    JiringTheme {
        // Usage example
        var value by remember { mutableStateOf("1234567890") }

        Column {
            // The preview starts with ten digits and maxLength 10, so it shows the full state. Its
            // spaced placeholder is only displayed and never passes through the digit check.
            CompactNumberInputField(
                value = value,
                onValueChange = { value = it },
                placeholder = "12 34 56 78 90",
                maxLength = 10,
                textStyle = MaterialTheme.typography.headlineMedium,
                backgroundColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                focusRequester = FocusRequester()
            )
        }

    }
}
