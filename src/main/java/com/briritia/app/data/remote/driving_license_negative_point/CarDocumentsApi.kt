/*
 * Declares a Retrofit endpoint that posts a car documents request and suspends until the result
 * comes back wrapped in MainModel.
 */
package com.briritia.app.data.remote.driving_license_negative_point

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_documents.CarDocumentsRequest
import com.briritia.app.data.remote.car_documents.CarDocumentsResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface CarDocumentsApi {
    /**
     * The string template joins PATH with the route, giving
     * api/naji/carIdentificationDocumentsInquiry relative to the Retrofit base URL.
     */
    @POST("${PATH}carIdentificationDocumentsInquiry")
    suspend fun getCarIdentificationDocuments(
        @Body request: CarDocumentsRequest,
    ): MainModel<CarDocumentsResponse>

    companion object {
        private const val PATH = "api/naji/"
    }
}
