/*
 * Turns a negative-points lookup into a Flow of states: loading is emitted before the repository
 * call suspends, then the returned model is passed on as success or error.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.driving_license_negative_point.request.DrivingLicenseNegativePointRequest
import com.briritia.app.data.remote.driving_license_negative_point.response.DrivingLicenseNegativePointResponse
import com.briritia.app.domain.repository.DrivingLicenseNegativePointRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DrivingLicenseNegativePointUseCase(private val repository : DrivingLicenseNegativePointRepository) {

    operator fun invoke(request : DrivingLicenseNegativePointRequest) : Flow<MainModel<DrivingLicenseNegativePointResponse>> = flow{
        emit(MainModel.loading())
        // No catch surrounds this call, so an exception ends the flow after loading and reaches
        // the collector.
        val model = repository.getDrivingLicenseNegativePoints(request)
        when(model.statusCode){
            200 -> {
                val result = model.result
                emit(MainModel.successWithStatusCode(model))
            }
            else -> {
                emit(MainModel.errorWithStatusCode(model))
            }
        }
    }
}
