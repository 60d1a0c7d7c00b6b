package com.briritia.app.ui.hamrahi_packages.enter_phone_number

import com.briritia.app.domain.model.RecentPhone
import com.briritia.app.util.contact.Contact

/**
 * Each user action on the phone-number screen is one subtype; the data object carries no
 * payload.
 */
sealed class EnterPhoneNumberEvent{
    data class PhoneNumberEntered(val phoneNumber: String): EnterPhoneNumberEvent()
    data class NameEntered(val name: String): EnterPhoneNumberEvent()
    data class ContactSelected(val contact: Contact): EnterPhoneNumberEvent()

    data class PhoneNumberValidated(val isValid: Boolean): EnterPhoneNumberEvent()
    data object ConfirmButtonClicked: EnterPhoneNumberEvent()

    data class RecentPhoneClicked(val recentPhone: RecentPhone): EnterPhoneNumberEvent()
}
