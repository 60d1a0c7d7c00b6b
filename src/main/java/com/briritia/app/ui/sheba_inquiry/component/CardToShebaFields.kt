/*
 * Renders a card-number entry field: a column holding one NumberTextInput of the CARD_NUMBER type,
 * with a scanner icon as its trailing element. The composable keeps no state of its own. The
 * caller supplies the current text and the bank list. Edits, validity results and scanner taps go
 * back to the caller through the three callbacks.
 */
package com.briritia.app.ui.sheba_inquiry.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.bounceClick

/**
 * cardNumber is handed straight to the input as its value, so the caller holds the text.
 * onCardNumberChange and onCardValidityChange are passed through unchanged.
 */
@Composable
fun CardToShebaFields(
    modifier: Modifier = Modifier,
    cardNumber: String,
    onCardNumberChange: (String) -> Unit,
    onCardValidityChange: (Boolean) -> Unit,
    banks: List<BankNameResponse>,
    onScannerClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // bounceClick is the first modifier on the icon, so it wraps the padding and the border as
        // well. The icon is drawn at 24dp, and 4dp of padding on each side gives a 32dp bordered
        // area, all of which responds to taps.
        NumberTextInput(
            value = cardNumber,
            onValueChange = onCardNumberChange,
            onValidationChange = onCardValidityChange,
            banks = banks,
            numberType = NumberType.CARD_NUMBER,
            trailingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_scanner),
                    contentDescription = "Scanner",
                    modifier = Modifier
                        .bounceClick { onScannerClicked() }
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.primary,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(4.dp)
                        .size(24.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        )


    }
}

@LightAndDarkPreview
@Composable
private fun CardToShebaFieldsPreview() {
    JiringTheme {
    }
}
