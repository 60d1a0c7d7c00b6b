/*
 * Immutable screen state. Both fields start empty and count as invalid until validated.
 */
package com.briritia.app.ui.driving_license_status_inquiry

data class DrivingLicenseStatusInquiryState(
    val nationalCode: String = "",
    val phoneNumber: String = "",
    val isNationalCodeValid: Boolean = false,
    val isPhoneNumberValid: Boolean = false
)
