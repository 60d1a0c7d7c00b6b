package com.briritia.app.ui.component.number_input

import androidx.compose.runtime.Composable

/**
 * Amount input starting at 2000, with every callback ignoring its event.
 */
val steppableAmountInputLambda1 = @Composable {
    SteppableAmountInput(
        amountString = "2000",
        onAmountChange = {},
        onIncrease = {},
        onDecrease = {},
        onFocusChange = {},
        onDone = {},
    )
}
