package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_services.request.EditedCarRequest
import com.briritia.app.data.remote.car_services.request.SaveCarRequest
import com.briritia.app.data.remote.car_services.response.CarResponse

/**
 * deleteCar identifies the car by a String id, while saving and editing send full request bodies.
 */
interface CarServicesRepository {

    /**
     * دریافت خودروهای ذخیره شده
     * @return [CarResponse]
     */
    suspend fun getSavedCars(): MainModel<List<CarResponse>>

    /**
     * ذخیره خودرو
     * @return [CarResponse]
     */
    suspend fun saveCar(
        request: SaveCarRequest
    ): MainModel<CarResponse>

    /**
     * ویرایش خودرو
     * @return [CarResponse]
     */
    suspend fun editCar(
        body: EditedCarRequest
    ): MainModel<CarResponse>

    /**
     * حذف خودرو
     * @return [Long]
     */
    suspend fun deleteCar(
        carId: String
    ): MainModel<Long>
}
