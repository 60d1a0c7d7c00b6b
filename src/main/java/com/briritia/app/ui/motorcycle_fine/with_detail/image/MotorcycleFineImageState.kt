/*
 * Holds the screen's image response, which stays null until one is supplied.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.image

import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse

data class MotorcycleFineImageState(
    val motorcycleFineImageResponse: MotorcycleFineImageResponse? = null,
)
