/*
 * Events the negative-point inquiry screen can raise: the text entered in each of three fields, a
 * validation result for each field, and a confirm click.
 */
package com.briritia.app.ui.driving_license_negative_point_inquiry

sealed class DrivingLicenseNegativePointEvent {
    data class NationalCodeEntered(val nationalCode: String) : DrivingLicenseNegativePointEvent()
    data class PhoneNumberEntered(val phoneNumber: String) : DrivingLicenseNegativePointEvent()
    data class DrivingLicenseNumberEntered(val drivingLicenseNumber: String) :
        DrivingLicenseNegativePointEvent()

    /**
     * Each validation result is its own event carrying only a Boolean, separate from the event
     * that carries the entered text.
     */
    data class OnNationalCodeValidation(val validated: Boolean) : DrivingLicenseNegativePointEvent()
    data class OnPhoneNumberValidation(val validated: Boolean) : DrivingLicenseNegativePointEvent()
    data class OnDrivingLicenseNumberValidation(val validated: Boolean) :
        DrivingLicenseNegativePointEvent()

    /**
     * A data object is a single instance with no payload, so every confirm click is the same
     * value.
     */
    data object ConfirmButtonClicked : DrivingLicenseNegativePointEvent()
}
