/*
 * Screen state holding the fine image response, which is null by default.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.image

import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse

data class CarFineImageState(
    val carFineImageResponse : CarFineImageResponse ?= null
)
