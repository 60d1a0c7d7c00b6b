package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.driving_license_status.request.DrivingLicenseStatusRequest
import com.briritia.app.data.remote.driving_license_status.response.DrivingLicenseStatusResponse

/**
 * A status lookup takes one request body and returns the list of licence statuses.
 */
interface DrivingLicenseStatusRepository {

    /**
     * دریافت وضعیت گواهینامه
     * @return [DrivingLicenseStatusResponse]
     */
    suspend fun getDrivingLicenseStatus(
        body: DrivingLicenseStatusRequest
    ): MainModel<List<DrivingLicenseStatusResponse>>
}
