/*
 * Immutable snapshot of both form fields; both validity flags start false.
 */
package com.briritia.app.ui.car_service.car_documents

data class CarDocumentsState(
    val nationalCode: String = "",
    val phoneNumber: String = "",
    val isNationalCodeValid: Boolean = false,
    val isPhoneNumberValid: Boolean = false,
)
