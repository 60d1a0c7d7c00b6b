/*
 * Lays out an amount entry row: a minus button, a PRICE-type NumberTextInput, and a plus button.
 * The row holds no state. The value, edits, steps, validation results and the done action all pass
 * through caller callbacks. So the caller must change value itself when onIncrement or onDecrement
 * fires, or the field will not move. The minValue and maxValue bounds go to the text input
 * unchanged.
 */
package com.briritia.app.ui.component.number_input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.ui.transaction_history.component.CustomFloatingActionButton
import com.briritia.app.util.bounceClick

@Composable
fun SteppableAmountInput(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    onValidationChange: (Boolean) -> Unit,
    onDone: (() -> Unit)? = {},
    minValue: Long? = 0L,
    maxValue: Long? = Long.MAX_VALUE,
    buttonSize: Dp = 48.dp
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Applying size and then aspectRatio(1f) keeps each button square at buttonSize, for
        // example 48dp by 48dp with the default.
        CustomFloatingActionButton(
            modifier = Modifier
                .size(buttonSize)
                .aspectRatio(1f)
                .bounceClick(),
            onClick = onDecrement,
            icon = painterResource(R.drawable.ic_minus)
        )

        // weight(1f) gives the field all the width left after the two buttons and the two 6dp
        // gaps. With default 48dp buttons, that is the row width minus 108dp.
        NumberTextInput(
            modifier = Modifier
                .weight(1f)
                .padding(bottom = 8.dp),
            value = value,
            onValueChange = onValueChange,
            numberType = NumberType.PRICE,
            onValidationChange = onValidationChange,
            onDone = onDone,
            imeAction = ImeAction.Done,
            autoFocus = false,
            minValue = minValue,
            maxValue = maxValue
        )

        CustomFloatingActionButton(
            modifier = Modifier
                .size(buttonSize)
                .aspectRatio(1f)
                .bounceClick(),
            onClick = onIncrement,
            icon = painterResource(R.drawable.ic_plus)
        )
    }
}

@LightAndDarkPreview
@Composable
private fun SteppableAmountInputPreview() {
    // The preview wraps an empty JiringTheme block, so it renders no content.
    JiringTheme { }
}
