/*
 * Manages the user's saved cars by forwarding list, save, edit and delete calls to the
 * car-services API unchanged.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.car_services.CarServicesApi
import com.briritia.app.data.remote.car_services.request.EditedCarRequest
import com.briritia.app.data.remote.car_services.request.SaveCarRequest
import com.briritia.app.domain.repository.CarServicesRepository

class CarServicesRepositoryImpl(private val api: CarServicesApi) :
    CarServicesRepository {
    override suspend fun getSavedCars() = api.getSavedCars()

    override suspend fun saveCar(request: SaveCarRequest) = api.saveCar(request)

    override suspend fun editCar(request: EditedCarRequest) = api.editCar(request)

    /**
     * carId is a String here, unlike the Long card ids in CardToCardRepositoryImpl, and it maps to
     * deleteSavedCar.
     */
    override suspend fun deleteCar(carId: String) = api.deleteSavedCar(carId)


}
