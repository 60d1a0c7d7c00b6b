/*
 * Sealed set of inputs the plate history screen reports: entered national code or plate number,
 * the national code's validation outcome, and confirm press.
 */
package com.briritia.app.ui.plate_history

import com.briritia.app.ui.component.plate.PlateNumberInput

sealed class PlateHistoryEvent {

    data class NationalCodeEntered(val nationalCode: String) : PlateHistoryEvent()

    data class PlateNumberEntered(val plateNumber: PlateNumberInput) : PlateHistoryEvent()

    data class OnNationalCodeValidation(val validated: Boolean) : PlateHistoryEvent()

    data object ConfirmButtonClicked : PlateHistoryEvent()

}
