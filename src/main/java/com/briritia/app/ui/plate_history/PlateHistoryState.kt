/*
 * Immutable snapshot of the plate-history form's inputs.
 */
package com.briritia.app.ui.plate_history

import com.briritia.app.ui.component.plate.PlateNumberInput

data class PlateHistoryState(
   val nationalCode: String = "",
   val isNationalCodeValid: Boolean = false,
   val plateNumberInput: PlateNumberInput = PlateNumberInput()
) {
   /**
    * Computed on each read from the externally reported validity flag and the plate's fill status.
    */
   val confirmButtonEnabled: Boolean
      get() = isNationalCodeValid && plateNumberInput.isFilled
}
