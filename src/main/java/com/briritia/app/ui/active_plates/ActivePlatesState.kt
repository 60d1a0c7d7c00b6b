/*
 * Holds the entered national code and phone number with validity flags; starts empty and invalid.
 */
package com.briritia.app.ui.active_plates

data class ActivePlatesState(
    val nationalCode: String = "",
    val phoneNumber: String = "",
    val isNationalCodeValid: Boolean = false,
    val isPhoneNumberValid: Boolean = false
)
