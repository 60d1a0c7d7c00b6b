/*
 * Closed set of user actions for a mobile bill form: text edits, an operator choice and
 * submission.
 */
package com.briritia.app.ui.bill.mobile

import com.briritia.app.data.remote.operator.response.OperatorDto

sealed class MobileBillsEvent {
    data class NameChanged(val name :String): MobileBillsEvent()
    data class PhoneNumberEntered(val phoneNumber:String): MobileBillsEvent()
    data class OperatorSelected(val operator : OperatorDto): MobileBillsEvent()
    /**
     * Carries no payload, so one shared instance serves every click.
     */
    data object SubmitButtonClicked: MobileBillsEvent()
}
