/*
 * Saves a car through the repository as a cold flow that emits loading first and then one error or
 * success wrapper. The domain car is flattened into a SaveCarRequest, the returned DTO is mapped
 * back to a CarDomainModel, and the status code alone picks the final emission.
 */
package com.briritia.app.domain.use_case.car_services.car_fine

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_services.request.SaveCarRequest
import com.briritia.app.data.util.mapResult
import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.domain.repository.CarServicesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveCarUseCase(
    private val carServicesRepository: CarServicesRepository
) {

    operator fun invoke(car: CarDomainModel): Flow<MainModel<CarDomainModel>> = flow {

        emit(MainModel.loading())

        // If plateNumber is null, all four plate parts go into the request as null instead of
        // failing.
        val plateNumberObject = car.plateNumber

        val result: MainModel<CarDomainModel> = carServicesRepository
            .saveCar(
                request = SaveCarRequest(
                    id = car.id,
                    name = car.name,
                    firstDigitPart = plateNumberObject?.firstDigitPart,
                    alphabeticPart = plateNumberObject?.alphabeticPart,
                    secondDigitPart = plateNumberObject?.secondDigitPart,
                    iranCodePart = plateNumberObject?.iranCodePart,
                    isDefault = car.isDefault
                )
            ).mapResult { carDto -> carDto.toCarDomainModel() }

        // Only exactly 200 counts as success, so a 201, for example, is emitted as an error.
        if (result.statusCode != 200) {

            emit(
                MainModel.errorWithStatusCode<CarDomainModel>(
                    result
                )
            )

            return@flow

        }

        emit(
            MainModel.successWithStatusCode(
                result
            )
        )


    }

}
