/*
 * Builds a stateless card for entering a phone number, with an optional name field, an optional
 * horizontal operator picker, an optional SIM card type selector and a submit button. Every value
 * shown comes from parameters and every user action goes out through a callback, so the caller
 * owns all state and must pass updated values back for the screen to change. Sections are stacked
 * top to bottom in a fixed order, and each optional section appears only when its flag is set or,
 * for operators, when the list is non-empty.
 */
package com.briritia.app.ui.component.operator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.CustomTextInput
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.internet.component.SimCardTypeSelection
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.bounceClick

/**
 * Most parameters have defaults, so a caller that only supplies phoneNumber and
 * onPhoneNumberChanged gets a bare number field and a submit button that is disabled because
 * isSubmitEnabled defaults to false.
 */
@Composable
fun NumberInputWithOperators(
    modifier: Modifier = Modifier,
    phoneNumber: String,
    onPhoneNumberChanged: (String) -> Unit,
    // Operator selection
    operators: List<OperatorDto> = emptyList(),
    selectedOperator: OperatorDto? = null,
    onOperatorSelected: (OperatorDto) -> Unit = {},
    // SIM card type selection
    showSimCardTypeSelection: Boolean = false,
    selectedSimCardType: SimCardType? = null,
    onSimCardTypeSelected: (SimCardType) -> Unit = {},
    // Customization
    submitButtonText: String = stringResource(R.string.save),
    onSubmitClicked: () -> Unit = {},
    isSubmitEnabled: Boolean = false,

    // Name input
    showNameInput: Boolean = false,
    name: String = "",
    onNameChanged: (String) -> Unit = {},
) {
    CustomCard(modifier = modifier) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Phone number input
            NumberTextInput(
                value = phoneNumber,
                onValueChange = onPhoneNumberChanged,
                numberType = NumberType.MOBILE_PHONE_NUMBER
            )

            // Name input (optional)
            if (showNameInput) {
                // Spacing sits inside the condition, so hiding the name field also removes its
                // gap.
                Spacer(Modifier.height(8.dp))
                // The error state is fixed off here, so this field never shows validation feedback
                // whatever the caller passes as name.
                CustomTextInput(
                    value = name,
                    onValueChange = onNameChanged,
                    isError = false,
                    labelText = stringResource(R.string.name),
                    supportingText = ""
                )
            }

            // This spacer is unconditional. With no name field, no operators and no SIM section,
            // it and the one before the button leave 16dp between the number field and the button.
            Spacer(Modifier.height(8.dp))

            // Operator section
            if (operators.isNotEmpty()) {
                // The header row is drawn only together with the operator list, so an empty list
                // hides both.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_user),
                        contentDescription = stringResource(R.string.supported_operators),
                        modifier = Modifier.padding(horizontal = 4.dp)
                    )
                    CustomText(
                        text = stringResource(R.string.supported_operators),
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // With key set to null, items are tracked by position, so if the caller
                    // reorders the list, any per-item state follows the index rather than the
                    // operator. The null contentType treats every item as the same kind.
                    items(
                        count = operators.size,
                        key = null,
                        contentType = { null }
                    ) { index ->
                        val operator = operators[index]
                        // Selection uses ==, so OperatorDto's equals decides which item is active.
                        // When selectedOperator is null, no item is active because the list holds
                        // non-null values.
                        val isSelected = selectedOperator == operator

                        // The click lambda captures this item's operator, so tapping it reports
                        // that exact instance back to the caller.
                        OperatorItem(
                            modifier = Modifier
                                .bounceClick { onOperatorSelected(operator) },
                            operator = operator,
                            isActive = isSelected,
                        )
                    }
                }
            }

            // SIM card type selection (optional)
            if (showSimCardTypeSelection) {
                // Like the name field, this section brings its own spacer so nothing extra remains
                // when it is hidden.
                Spacer(Modifier.height(8.dp))
                SimCardTypeSelection(
                    modifier = Modifier.fillMaxWidth(),
                    selectedType = selectedSimCardType,
                    onTypeSelected = onSimCardTypeSelected
                )
            }

            Spacer(Modifier.height(8.dp))

            // Submit button
            CustomButton(
                modifier = Modifier.fillMaxWidth(),
                text = submitButtonText,
                onClick = onSubmitClicked,
                enabled = isSubmitEnabled
            )
        }
    }
}

// --- Preview ---

@PreviewLightDark
@Composable
private fun NumberInputWithOperatorsPreview() {
    JiringTheme {
        // Only the required arguments are passed, which shows the default layout: an empty number
        // field, no optional sections and a disabled button.
        NumberInputWithOperators(
            phoneNumber = "",
            onPhoneNumberChanged = {}
        )
    }
}
