/*
 * Composable lambda rendering NumberInputWithOperators with a fixed ten-digit number, a no-op
 * change handler and the sample operators.
 */
package com.briritia.app.ui.component.operator

import androidx.compose.runtime.Composable

import com.briritia.app.data.remote.operator.response.OperatorDto

internal val numberInputWithOperatorsSample: @Composable () -> Unit = {
    NumberInputWithOperators(
        phoneNumber = "1234567890",
        onPhoneNumberChanged = {},
        operators = OperatorDto.sampleData
    )
}
