/*
 * Holds the UI state of the car fine main page. Every field has a default, so CarFineMainState()
 * describes an idle screen with no selection and no dialog.
 */
package com.briritia.app.ui.car_service.car_fine.main_page

import com.briritia.app.domain.model.CarDomainModel

data class CarFineMainState(
    val selectedCarDomainModel: CarDomainModel? = null,
    val savedCarDomainModels: List<CarDomainModel> = emptyList(),
    val isLoading: Boolean = false,
    val newCarDomainModel: CarDomainModel = CarDomainModel(0L, "", null, null),
    val editingMode: Boolean = false,
    val showDeleteConfirmDialog: Boolean = false
)
