package com.briritia.app.domain.repository

import com.briritia.app.data.remote.driving_license_status.request.DrivingLicenseStatusRequest

/**
 * A status lookup takes one request body and returns a single model.
 */
interface DrivingLicenseStatusRepository {

    /**
     * دریافت وضعیت گواهینامه
     * @return [DrivingLicenseStatusDomainModel]
     */
    suspend fun getDrivingLicenseStatus(
        body: DrivingLicenseStatusRequest
    ): NetworkResource<DrivingLicenseStatusDomainModel>
}
