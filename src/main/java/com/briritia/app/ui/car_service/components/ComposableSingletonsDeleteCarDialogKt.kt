/*
 * Holds a composable lambda that shows DeleteCarDialog for the first sample car.
 */
package com.briritia.app.ui.car_service.components

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.CarDomainModel

object ComposableSingletonsDeleteCarDialogKt {
    /**
     * The !! throws if that sample car's plate number is null.
     */
    internal val lambda_1: @Composable () -> Unit = {
        DeleteCarDialog(
            plateNumber = CarDomainModel.samples.first().plateNumber!!,
            carName = CarDomainModel.samples.first().name
        )
    }
}
