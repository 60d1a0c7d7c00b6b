/*
 * Sealed event type for the car fine main page, carrying the fine type chosen when inquiry is
 * clicked.
 */
package com.briritia.app.ui.car_service.car_fine.main_page

import com.briritia.app.ui.car_service.car_fine.VehicleFineType

sealed class CarFineMainEvent{
    data class InquiryButtonClicked(val vehicleFineType: VehicleFineType): CarFineMainEvent()
}
