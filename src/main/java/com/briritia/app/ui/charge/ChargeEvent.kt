/*
 * Defines the user actions on the charge screen: entering a number, picking an operator, and
 * submitting.
 */
package com.briritia.app.ui.charge

import com.briritia.app.data.remote.operator.response.OperatorDto

sealed class ChargeEvent {
    data class PhoneNumberEntered(val phoneNumber: String) : ChargeEvent()
    data class OperatorSelected(val operator: OperatorDto) : ChargeEvent()
    data object SubmitButtonClicked : ChargeEvent()
}
