/*
 * Declares one suspend lookup of driving-licence negative points. It sends a
 * DrivingLicenseNegativePointRequest body and gets back one response object in MainModel, not a
 * list.
 */
package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.driving_license_negative_point.request.DrivingLicenseNegativePointRequest
import com.briritia.app.data.remote.driving_license_negative_point.response.DrivingLicenseNegativePointResponse

interface DrivingLicenseNegativePointRepository {

    /**
     * دریافت امتیاز منفی گواهینامه
     * @return [DrivingLicenseNegativePointResponse]
     */
    suspend fun getDrivingLicenseNegativePoints(
        body: DrivingLicenseNegativePointRequest
    ): MainModel<DrivingLicenseNegativePointResponse>
}
