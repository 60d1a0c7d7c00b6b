/*
 * Provides one composable lambda that shows CarList with a one-item list holding the first sample
 * car, a fresh PlateNumberInput, and empty handlers for selection, editing, plate entry, dismissal
 * and deletion.
 */
package com.briritia.app.ui.car_service.components

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.ui.component.plate.PlateNumberInput

object ComposableSingletonsCarListKt {
    internal val lambda_1: @Composable () -> Unit = {
        CarList(
            list = listOf(CarDomainModel.samples.first()),
            onSelectedCarChanged = { },
            onPlateCompleted = { },
            onEdit = { },
            plateNumberInput = PlateNumberInput(),
            onPlateNumberChange = { },
            dismissEditing = { },
            onDelete = { }
        )
    }
}
