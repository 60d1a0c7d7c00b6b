/*
 * Declares the Retrofit endpoint for the driving-license status inquiry. It is a suspend POST that
 * sends the request as the body and returns a MainModel wrapping a list of responses.
 */
package com.briritia.app.data.remote.driving_license_status

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.driving_license_status.request.DrivingLicenseStatusRequest
import com.briritia.app.data.remote.driving_license_status.response.DrivingLicenseStatusResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface DrivingLicenseStatusApi {

    @POST(PATH + "drivingLicenseStatusInquiry")
    suspend fun getDrivingLicenseStatus(
        @Body request: DrivingLicenseStatusRequest
    ): MainModel<List<DrivingLicenseStatusResponse>>

    companion object {
        // The path is relative, so Retrofit resolves it against its base URL. The trailing slash
        // lets it join the endpoint name directly.
        private const val PATH = "api/naji/"
    }
}
