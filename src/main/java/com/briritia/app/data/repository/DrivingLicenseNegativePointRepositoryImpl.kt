/*
 * Fetches a driving licence's negative points by handing the domain request to the matching API
 * call and returning its result unchanged.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.driving_license_negative_point.DrivingLicenseNegativePointApi
import com.briritia.app.data.remote.driving_license_negative_point.request.DrivingLicenseNegativePointRequest
import com.briritia.app.domain.repository.DrivingLicenseNegativePointRepository

class DrivingLicenseNegativePointRepositoryImpl(private val api: DrivingLicenseNegativePointApi) :
    DrivingLicenseNegativePointRepository {
    /**
     * The get-style domain name maps onto the API's inquiry-style method.
     */
    override suspend fun getDrivingLicenseNegativePoints(request: DrivingLicenseNegativePointRequest) =
        api.inquiryDrivingLicenseNegativePoint(request)

}
