/*
 * Holds a composable lambda that shows PlateNumberView for the last sample car; the !! throws if
 * its plate number is null.
 */
package com.briritia.app.ui.car_service.components

import androidx.compose.runtime.Composable
import com.briritia.app.domain.model.CarDomainModel

object ComposableSingletonsPlateNumberViewKt {
    internal val lambda_1: @Composable () -> Unit = {
        PlateNumberView(CarDomainModel.samples.last().plateNumber!!)
    }
}
