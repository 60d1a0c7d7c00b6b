/*
 * Sends an edited car through the repository and reports the outcome as a cold flow: a loading
 * value first, then one success or error value chosen by the response's status code.
 */
package com.briritia.app.domain.use_case.car_services.car_fine

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_services.request.EditedCarRequest
import com.briritia.app.data.util.mapResult
import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.domain.repository.CarServicesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EditCarUseCase(private val carServicesRepository: CarServicesRepository) {
    operator fun invoke(carId: EditedCarRequest): Flow<MainModel<CarDomainModel>> = flow {
        emit(MainModel.loading())
        // The response is mapped to CarDomainModel through mapResult before the status check, so
        // both branches emit the domain type rather than the repository's own type.
        val result = carServicesRepository.editCar(carId)
            .mapResult { edited ->
                edited.toCarDomainModel()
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
