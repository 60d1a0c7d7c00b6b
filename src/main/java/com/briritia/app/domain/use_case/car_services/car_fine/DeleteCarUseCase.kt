/*
 * Deletes a saved car by id as a cold flow that emits a loading value and then one value wrapping
 * the repository's response.
 */
package com.briritia.app.domain.use_case.car_services.car_fine

import com.briritia.app.data.remote.MainModel
import com.briritia.app.domain.repository.CarServicesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteCarUseCase(private val carServicesRepository: CarServicesRepository) {

    operator fun invoke(carId: String): Flow<MainModel<Long>> = flow {
        emit(MainModel.loading())
        val result = carServicesRepository.deleteCar(carId)
        // Any code other than 200 goes to the error branch, and the whole response is passed along
        // so its status code reaches the collector.
        when (result.statusCode) {
            200 -> {
                result.result
                emit(MainModel.successWithStatusCode(result))
            }
            else -> {
                emit(MainModel.errorWithStatusCode(result))
            }
        }
    }
}
