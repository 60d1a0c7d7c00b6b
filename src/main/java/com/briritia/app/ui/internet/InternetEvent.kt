/*
 * User actions on the internet screen, one subclass each for phone number, operator, SIM card type
 * and submit.
 */
package com.briritia.app.ui.internet

import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.data.remote.operator.response.OperatorDto

sealed class InternetEvent {

    data class PhoneNumberEntered(val phoneNumber: String) : InternetEvent()

    data class OperatorSelected(val operator: OperatorDto) : InternetEvent()

    data class SimCardTypeSelected(val simCardType: SimCardType) : InternetEvent()

    data object SubmitButtonClicked : InternetEvent()
}
