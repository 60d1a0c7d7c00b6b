/*
 * Holds a composable lambda that renders a card-number NumberTextInput prefilled with six digits.
 */
package com.briritia.app.ui.component.number_input

import androidx.compose.runtime.Composable
import com.briritia.app.ui.custom.NumberType

val cardNumberInputSample = @Composable {
    NumberTextInput(numberType = NumberType.CARD_NUMBER, value = "622106")
}
