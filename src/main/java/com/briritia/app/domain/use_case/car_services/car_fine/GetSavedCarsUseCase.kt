/*
 * Loads saved cars from the repository as a cold flow, emitting a loading value and then one value
 * holding the list mapped to CarDomainModel, with success only on status 200.
 */
package com.briritia.app.domain.use_case.car_services.car_fine

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.util.mapResult
import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.domain.repository.CarServicesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSavedCarsUseCase(private val carServicesRepository: CarServicesRepository) {

    operator fun invoke(): Flow<MainModel<List<CarDomainModel>>> = flow {
        emit(MainModel.loading())
        // Each element is converted one at a time inside mapResult, so the list keeps the
        // repository's order and length, and an empty list stays empty.
        val result = carServicesRepository.getSavedCars()
            .mapResult { saved ->
                saved.map { it.toCarDomainModel() }
            }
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
