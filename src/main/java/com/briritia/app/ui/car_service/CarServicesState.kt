/*
 * Holds the car services screen state as an immutable value. The update methods return modified
 * copies and never change the current instance.
 */
package com.briritia.app.ui.car_service

import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.ui.component.plate.PlateNumberInput

data class CarServicesState(
  val isLoading: Boolean = false,
  val savedCarDomainModels: List<CarDomainModel> = emptyList(),
  val selectedCarDomainModel: CarDomainModel? = null,
  val plateNumberInput: PlateNumberInput = PlateNumberInput(),
  val isDefault: Boolean = false,
  val plateName: String? = null,
  val editingMode: Boolean = false,
) {
  /**
   * The add/edit form is shown when no car is selected or when editing of the selected car has
   * been switched on.
   */
  val addEditingMode: Boolean
    get() = selectedCarDomainModel == null || editingMode

  /**
   * takeIf gives null outside editing mode, so the elvis falls back to changing only the form
   * flag. In editing mode the selected car's copy also gets the new value.
   */
  fun updateIsDefault(isDefault: Boolean): CarServicesState =
    copy(
      selectedCarDomainModel = selectedCarDomainModel?.copy(isDefault = isDefault),
      isDefault = isDefault,
    ).takeIf { editingMode } ?: copy(isDefault = isDefault)

  /**
   * The name follows the same rule as the default flag.
   */
  fun updateName(name: String): CarServicesState =
    copy(
      selectedCarDomainModel = selectedCarDomainModel?.copy(name = name),
      plateName = name,
    ).takeIf { editingMode } ?: copy(plateName = name)
}
