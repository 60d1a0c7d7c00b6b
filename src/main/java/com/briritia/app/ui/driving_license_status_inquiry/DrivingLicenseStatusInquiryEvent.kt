/*
 * Events the inquiry screen can raise: new text for the national code or phone number, a confirm
 * click, and a validation result carrying a validated flag for each field.
 */
package com.briritia.app.ui.driving_license_status_inquiry

sealed class DrivingLicenseStatusInquiryEvent {
    data class NationalCodeEntered(val nationalCode: String) : DrivingLicenseStatusInquiryEvent()
    data class PhoneNumberEntered(val phoneNumber: String) : DrivingLicenseStatusInquiryEvent()
    data object ConfirmButtonClicked : DrivingLicenseStatusInquiryEvent()
    data class OnNationalCodeValidation(val validated: Boolean) : DrivingLicenseStatusInquiryEvent()
    data class OnPhoneNumberValidation(val validated: Boolean) :
        DrivingLicenseStatusInquiryEvent()

}
