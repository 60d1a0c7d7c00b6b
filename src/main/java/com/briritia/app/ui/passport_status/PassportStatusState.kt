/*
 * Immutable form snapshot: entered codes and validity flags, empty and false initially.
 */
package com.briritia.app.ui.passport_status

data class PassportStatusState(
    val nationalCode: String = "",
    val phoneNumber: String = "",
    val isNationalCodeValid: Boolean = false,
    val isPhoneNumberValid: Boolean = false,
)
