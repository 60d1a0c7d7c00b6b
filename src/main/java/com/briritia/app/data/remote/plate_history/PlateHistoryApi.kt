/*
 * Declares the Retrofit endpoint for the plate history inquiry. It sends the request as the POST
 * body and suspends until the reply, wrapped in MainModel, arrives.
 */
package com.briritia.app.data.remote.plate_history

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.plate_history.request.PlateHistoryRequest
import com.briritia.app.data.remote.plate_history.response.PlateHistoryResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PlateHistoryApi {
    @POST("api/naji/plateHistoryInquiry")
    suspend fun inquiryPlateHistory(@Body request: PlateHistoryRequest): MainModel<PlateHistoryResponse>

    companion object {
        private const val PATH = "api/naji"
    }
}
