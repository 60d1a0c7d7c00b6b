package com.briritia.app.domain.repository

import com.briritia.app.data.remote.driving_license_negative_point.request.DrivingLicenseNegativePointRequest

/**
 * Takes one request body and returns one negative-point model, wrapped so that failures reach the
 * caller.
 */
interface DrivingLicenseNegativePointRepository {

    /**
     * دریافت امتیاز منفی گواهینامه
     * @return [DrivingLicenseNegativePointDomainModel]
     */
    suspend fun getDrivingLicenseNegativePoints(
        body: DrivingLicenseNegativePointRequest
    ): NetworkResource<DrivingLicenseNegativePointDomainModel>
}
