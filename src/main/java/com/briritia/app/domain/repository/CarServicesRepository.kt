package com.briritia.app.domain.repository

import com.briritia.app.data.remote.car_services.request.EditedCarRequest
import com.briritia.app.data.remote.car_services.request.SaveCarRequest

/**
 * The getSavedCars list may hold null entries, so callers must filter them. deleteCar identifies
 * the car by a String id, while saving and editing send full request bodies.
 */
interface CarServicesRepository {

    /**
     * دریافت خودروهای ذخیره شده
     * @return [SavedCarDomainModel]
     */
    suspend fun getSavedCars(): NetworkResource<List<SavedCarDomainModel?>>

    /**
     * ذخیره خودرو
     * @return [SaveCarDomainModel]
     */
    suspend fun saveCar(
        body: SaveCarRequest
    ): NetworkResource<SaveCarDomainModel>

    /**
     * ویرایش خودرو
     * @return [EditCarDomainModel]
     */
    suspend fun editCar(
        body: EditedCarRequest
    ): NetworkResource<EditCarDomainModel>

    /**
     * حذف خودرو
     * @return [DeleteCarDomainModel]
     */
    suspend fun deleteCar(
        carId: String
    ): NetworkResource<DeleteCarDomainModel>
}
