/*
 * Retrofit endpoint that posts an ActivePlatesRequest and receives plate records wrapped in
 * MainModel.
 */
package com.briritia.app.data.remote.active_plates

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.active_plates.request.ActivePlatesRequest
import com.briritia.app.data.remote.active_plates.response.ActivePlatesResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ActivePlatesApi {

    /**
     * The path starts with a slash, so Retrofit resolves it against the host root.
     */
    @POST("$PATH/plateNumbersInquiry")
    suspend fun inquiryPlateNumbers(
        @Body request: ActivePlatesRequest
    ): MainModel<List<ActivePlatesResponse>>

    companion object {
        private const val PATH = "/api/naji"
    }

}
