/*
 * Turns a one-argument callback into a one-argument function whose behavior is chosen by kind.
 * Most kinds cast the incoming value to the type the matching handler expects and pass it on
 * together with the callback. A value of the wrong type therefore fails with a ClassCastException,
 * and a null fails any non-nullable cast. Kind 24 instead uses the callback to map a Throwable and
 * filters the result, and any kind above 28 or below 0 falls through to the card-number validation
 * handler.
 */
package unnamed

import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse
import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.domain.model.HomeService
import com.briritia.app.ui.card_to_card.component.onDescriptionChanged
import com.briritia.app.ui.card_to_card.component.onDestCardNumberChanged
import com.briritia.app.ui.card_to_card.component.onDestCardValidationChanged
import com.briritia.app.ui.card_to_card.component.onPriceChanged
import com.briritia.app.ui.card_to_card.component.onPriceValidationChanged
import com.briritia.app.ui.card_to_card.component.onSelectedDestCardChanged
import com.briritia.app.ui.card_to_card.enter_data.onOriginCardPicked
import com.briritia.app.ui.card_to_card.enter_data.onOriginCardSelected
import com.briritia.app.ui.card_to_card.transfer.onCvv2Changed
import com.briritia.app.ui.card_to_card.transfer.onOtpChanged
import com.briritia.app.ui.card_to_card.transfer.onSaveDestinationCardChanged
import com.briritia.app.ui.employee_attendance.relayPersianDigitsQuery
import com.briritia.app.ui.employee_attendance.relaySearchQueryChanged
import com.briritia.app.ui.energy_management.dashboard.onTabChanged
import com.briritia.app.ui.energy_management.otp.user_info.onNationalCodeEntered
import com.briritia.app.ui.energy_management.otp.user_info.onNationalCodeValidated
import com.briritia.app.ui.hamrahi_packages.enter_phone_number.onContactSelected
import com.briritia.app.ui.hamrahi_packages.enter_phone_number.onNameEntered
import com.briritia.app.ui.hamrahi_packages.enter_phone_number.onPhoneNumberValidated
import com.briritia.app.ui.home.emitBannerServiceClicked
import com.briritia.app.ui.home.emitQuickActionServiceClicked
import com.briritia.app.ui.home.emitServiceSectionClicked
import com.briritia.app.ui.sheba_inquiry.component.invokeBankSelected
import com.briritia.app.ui.sheba_inquiry.component.invokeCardNumberChanged
import com.briritia.app.ui.sheba_inquiry.component.invokeCardNumberValidationChanged
import com.briritia.app.util.contact.Contact

class ResultForwarder(
    val callback: (Any?) -> Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> invokeBankSelected(callback, p1 as BankNameResponse)
            1 -> onDescriptionChanged(p1 as String, callback)
            2 -> onSelectedDestCardChanged(callback, p1 as BankCardInfo)
            3 -> onDestCardValidationChanged(callback, p1 as Boolean)
            4 -> onPriceValidationChanged(callback, p1 as Boolean)
            5 -> onDestCardNumberChanged(p1 as String, callback)
            6 -> onPriceChanged(p1 as String, callback)
            7 -> onOriginCardSelected(callback, p1 as BankCardInfo)
            8 -> onOriginCardPicked(callback, p1 as BankCardInfo)
            9 -> onCvv2Changed(p1 as String, callback)
            10 -> onOtpChanged(p1 as String, callback)
            11 -> onSaveDestinationCardChanged(callback, p1 as Boolean)
            12 -> relaySearchQueryChanged(p1 as String, callback)
            13 -> relayPersianDigitsQuery(p1 as String, callback)
            14 -> onTabChanged(callback, p1 as Int)
            15 -> onNationalCodeEntered(p1 as String, callback)
            16 -> onNationalCodeValidated(callback, p1 as Boolean)
            // Kinds 17 to 20 use full package paths because handlers with these names exist in
            // both energy_management.otp.user_info and hamrahi_packages.enter_phone_number; the
            // imported onNameEntered and onPhoneNumberValidated come from the latter.
            17 -> com.briritia.app.ui.energy_management.otp.user_info.onPhoneNumberEntered(
                p1 as String,
                callback
            )

            18 -> com.briritia.app.ui.energy_management.otp.user_info.onPhoneNumberValidated(
                callback,
                p1 as Boolean
            )

            19 -> com.briritia.app.ui.energy_management.otp.user_info.onNameEntered(
                p1 as String,
                callback
            )

            20 -> com.briritia.app.ui.hamrahi_packages.enter_phone_number.onPhoneNumberEntered(
                p1 as String,
                callback
            )

            21 -> onPhoneNumberValidated(callback, p1 as Boolean)
            22 -> onContactSelected(callback, p1 as Contact)
            23 -> onNameEntered(p1 as String, callback)
            // Keeps the mapped throwable only when it carries the original message
            24 -> (p1 as Throwable).let {
                try {
                    // A null or non-Throwable result makes this cast throw, and the catch below
                    // turns that into null, as it does any exception the callback raises.
                    val mappedThrowable = callback(it) as Throwable
                    // The second test accepts a mapped throwable whose message equals the
                    // original's toString(), such as "java.io.IOException: x" for an IOException
                    // with message "x"; two null messages also count as equal.
                    if (it.message == mappedThrowable.message || mappedThrowable.message == it.toString()) {
                        mappedThrowable
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    null
                }
            }

            25 -> emitQuickActionServiceClicked(callback, p1 as HomeService)
            26 -> emitBannerServiceClicked(callback, p1 as HomeService)
            27 -> emitServiceSectionClicked(callback, p1 as HomeService)
            28 -> invokeCardNumberChanged(p1 as String, callback)
            else -> invokeCardNumberValidationChanged(callback, p1 as Boolean)
        }
    }

}
