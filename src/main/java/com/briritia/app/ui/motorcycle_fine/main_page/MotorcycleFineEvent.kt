/*
 * Models, as one sealed hierarchy, every action the motorcycle fine main page can report: text
 * edits, the default flag toggle, add, edit, delete, save or dismiss of motorcycles, selection
 * changes and the fine inquiry request. Because the hierarchy is sealed, a `when` over it can be
 * checked for exhaustiveness.
 */
package com.briritia.app.ui.motorcycle_fine.main_page

import com.briritia.app.data.remote.motorcycle.list.Motorcycle
import com.briritia.app.ui.car_service.car_fine.VehicleFineType

sealed class MotorcycleFineEvent {
  data class MotorcycleNameEntered(val motorcycleName: String) : MotorcycleFineEvent()
  data class OwnerIDNumberEntered(val ownerIDNumber: String) : MotorcycleFineEvent()
  data class RegionCodeEntered(val regionCode: String) : MotorcycleFineEvent()

  data class MotorcycleIsDefaultChanged(val isDefault: Boolean) : MotorcycleFineEvent()

  /**
   * Actions without a payload are singletons, so equality and `when` branches match them by
   * identity.
   */
  data object AddMotorcycleClicked : MotorcycleFineEvent()
  data object DeleteMotorcycleClicked : MotorcycleFineEvent()
  data object EditMotorcycleClicked : MotorcycleFineEvent()
  data object DismissEditing : MotorcycleFineEvent()
  data object SaveEditing : MotorcycleFineEvent()
  /**
   * The payload is nullable, so a cleared selection can be sent.
   */
  data class SelectedMotorcycleChanged(val motorcycle: Motorcycle?) : MotorcycleFineEvent()

  data class InquiryButtonClicked(val vehicleFineType: VehicleFineType) : MotorcycleFineEvent()

}
