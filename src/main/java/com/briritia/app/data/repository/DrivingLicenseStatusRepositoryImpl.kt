/*
 * Answers driving licence status queries by passing the request to the status API and returning
 * its result as is, with no checks or transformation.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.driving_license_status.DrivingLicenseStatusApi
import com.briritia.app.data.remote.driving_license_status.request.DrivingLicenseStatusRequest
import com.briritia.app.domain.repository.DrivingLicenseStatusRepository

class DrivingLicenseStatusRepositoryImpl(private val api: DrivingLicenseStatusApi) :
    DrivingLicenseStatusRepository {
    override suspend fun getDrivingLicenseStatus(request: DrivingLicenseStatusRequest) =
        api.getDrivingLicenseStatus(request)

}
