/*
 * Holds a composable lambda that renders SteppableAmountInput with the amount 2000, where every
 * callback does nothing.
 */
package com.briritia.app.ui.component.number_input

import androidx.compose.runtime.Composable

val steppableAmountInputSample = @Composable {
    SteppableAmountInput(
        value = "2000",
        onValueChange = {},
        onIncrement = {},
        onDecrement = {},
        onValidationChange = {},
        onDone = {},
    )
}
