/*
 * Shows a labelled radio option whose selection the caller owns: a tap anywhere on the row calls
 * onClick, and selected must change from outside to move the dot.
 */
package com.briritia.app.ui.component.button

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.briritia.app.ui.component.CustomText

/** A radio button followed by [text]; the whole row takes the tap. */
@Composable
fun CustomRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    text: String
) {
    // selectable gives the row the RadioButton role and selected state, so accessibility services
    // read it as one option.
    Row(
        modifier = modifier.selectable(selected = selected, role = Role.RadioButton, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick is null, so the radio takes no clicks or focus of its own, and taps reach the
        // row's selectable.
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colorScheme.primary)
        )
        CustomText(
            text = text,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onBackground
        )
    }
}
