/*
 * Exposes the driving-license status query as a Flow: a loading state, then the repository's list
 * result as success or error. Being cold, the flow repeats the request for each collector.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.driving_license_status.request.DrivingLicenseStatusRequest
import com.briritia.app.data.remote.driving_license_status.response.DrivingLicenseStatusResponse
import com.briritia.app.domain.repository.DrivingLicenseStatusRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DrivingLicenseStatusUseCase(private val repository : DrivingLicenseStatusRepository) {

    operator fun invoke(request: DrivingLicenseStatusRequest) :
            Flow<MainModel<List<DrivingLicenseStatusResponse>>> = flow {
        emit(MainModel.loading())
        val model = repository.getDrivingLicenseStatus(request)
        // A status of 200 is success; anything else, such as 404 or 500, is reported as an error
        // with the same model.
        when(model.statusCode){
            200 ->{
                emit(MainModel.successWithStatusCode<List<DrivingLicenseStatusResponse>>(model))
            }
            else -> {
                emit(MainModel.errorWithStatusCode<List<DrivingLicenseStatusResponse>>(model))
            }
        }
    }
}
