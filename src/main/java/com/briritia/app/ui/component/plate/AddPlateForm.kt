/*
 * Shows a card form where the user enters a plate name, can optionally mark it as the default, and
 * submits it. The form holds no state of its own. The caller passes in plateName and isDefault and
 * gets changes back through onNameChanged and isDefaultCheckChanged, so it must pass the new
 * values back in before the field or checkbox shows them. The submit label reads edit or add
 * depending on editingMode. A preview renders the form inside the app theme.
 */
@file:JvmName("AddPlateFormKt")

package com.briritia.app.ui.component.plate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.CustomTextInput
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.theme.JiringTheme

/**
 * Renders the form in editing mode with the default option shown and checked; every callback does
 * nothing, so typing or tapping changes nothing on screen.
 */
@LightAndDarkPreview
@Composable
fun AddMotorcycleFormPreview() {
    JiringTheme {
        AddPlateForm(
            modifier = Modifier.fillMaxWidth(),
            editingMode = true,
            isDefault = true,
            showIsDefaultOption = true,
            onNameChanged = {},
            onSubmitClicked = {},
            isDefaultCheckChanged = {},
        )
    }
}

/**
 * A null plateName shows as an empty field and a null isDefault as unchecked. Pass your own
 * focusRequester to move focus into the name field, because the default one can't be reached from
 * outside.
 */
@Composable
fun AddPlateForm(
    modifier: Modifier = Modifier,
    plateName: String? = null,
    isDefault: Boolean? = null,
    showIsDefaultOption: Boolean = true,
    editingMode: Boolean = false,
    onNameChanged: (String) -> Unit,
    focusRequester: FocusRequester = FocusRequester(),
    isDefaultCheckChanged: (Boolean) -> Unit = {},
    onSubmitClicked: () -> Unit,
) {
    // Read once so the card, text input, checkbox and label all share the same surface and content
    // colors.
    val containerColor = MaterialTheme.colorScheme.surface
    val contentColor = MaterialTheme.colorScheme.onBackground
    ElevatedCard(
        modifier = modifier
            .padding(4.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.elevatedCardColors(
            containerColor = containerColor,
            contentColor = contentColor,
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The focusRequester modifier makes requestFocus on that requester target this field.
            // The field always has a 20-character limit, no error state and empty supporting text.
            CustomTextInput(
                modifier = Modifier.fillMaxWidth().then(
                    Modifier.focusRequester(focusRequester)
                ),
                value = plateName ?: "",
                labelText = stringResource(id = R.string.plate),
                onValueChange = onNameChanged,
                maxLength = 20,
                isError = false,
                supportingText = "",
                backgroundColor = containerColor,
                onBackgroundColor = contentColor,
            )
            // When the default option is hidden, an 8dp spacer keeps a gap between the field and
            // the button.
            if (showIsDefaultOption) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Comparing to true turns null into unchecked. A tap only reports the new
                    // value to the caller, and the box flips only once the caller passes back an
                    // updated isDefault.
                    Checkbox(
                        checked = (isDefault == true),
                        onCheckedChange = isDefaultCheckChanged,
                        colors = CheckboxDefaults.colors(
                            checkedColor = MaterialTheme.colorScheme.primary,
                            uncheckedColor = contentColor,
                        ),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    CustomText(
                        text = stringResource(id = R.string.default_motorcycle_option),
                        style = MaterialTheme.typography.bodyMedium,
                        color = contentColor,
                    )
                }
            } else {
                Spacer(modifier = Modifier.height(8.dp))
            }
            // onSubmitClicked carries no data, so the caller must already hold the name it
            // received from onNameChanged.
            CustomButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    id = if (editingMode) {
                        R.string.edit
                    } else {
                        R.string.add
                    },
                ),
                onClick = onSubmitClicked,
            )
        }
    }
}
