/*
 * Holds the inquiry form's three entered strings and a validity flag for each, all starting empty
 * or false.
 */
package com.briritia.app.ui.driving_license_negative_point_inquiry

data class DrivingLicenseNegativePointState(
    val nationalCode: String = "",
    val phoneNumber: String = "",
    val drivingLicenseNumber: String = "",
    val isNationalCodeValid: Boolean = false,
    val isPhoneNumberValid: Boolean = false,
    val isDrivingLicenseNumberValid: Boolean = false
)
