/*
 * Declares one suspending Retrofit call that posts a license negative point inquiry in the request
 * body and returns the response wrapped in MainModel.
 */
package com.briritia.app.data.remote.driving_license_negative_point

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.driving_license_negative_point.request.DrivingLicenseNegativePointRequest
import com.briritia.app.data.remote.driving_license_negative_point.response.DrivingLicenseNegativePointResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface DrivingLicenseNegativePointApi {
    /**
     * PATH holds the whole relative route here, not a shared prefix, so it resolves straight
     * against the Retrofit base URL.
     */
    @POST(PATH)
    suspend fun inquiryDrivingLicenseNegativePoint(
        @Body request: DrivingLicenseNegativePointRequest,
    ): MainModel<DrivingLicenseNegativePointResponse>

    companion object {
        private const val PATH = "api/naji/negativePointInquiry"
    }
}
