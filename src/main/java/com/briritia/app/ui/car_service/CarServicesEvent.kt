/*
 * Sealed set of car events, so a when over them can be exhaustive: data classes carry a new plate
 * name, plate number, selected car or default flag, while edit, dismiss and both save events are
 * payload-free objects.
 */
package com.briritia.app.ui.car_service

import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.ui.component.plate.PlateNumberInput

sealed class CarServicesEvent {
    data class PlateNameChanged(val name: String) : CarServicesEvent()
    data class InputPlateNumberChanged(val plateNumber: PlateNumberInput) : CarServicesEvent()
    data class SelectedCarChanged(val carDomainModel: CarDomainModel?) : CarServicesEvent()
    data class IsDefaultCarChanged(val isDefault: Boolean) : CarServicesEvent()

    data object EditCarClicked : CarServicesEvent()
    data object DismissEditing : CarServicesEvent()
    data object SaveNewCar : CarServicesEvent()
    data object SaveEditingCar : CarServicesEvent()
    /**
     * Unlike the other clicks, deletion carries the car it targets.
     */
    data class DeleteCarClicked(val carDomainModel: CarDomainModel) : CarServicesEvent()
}
