/*
 * Declares a Retrofit endpoint that posts a passport status request and suspends until a
 * MainModel-wrapped response arrives.
 */
package com.briritia.app.data.remote.passport_status

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.passport_status.request.PassportStatusRequest
import com.briritia.app.data.remote.passport_status.response.PassportStatusResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PassportStatusApi {

    /**
     * PATH is inlined at compile time, so the relative path is api/naji/passportStatusInquiry.
     */
    @POST("$PATH/passportStatusInquiry")
    suspend fun getPassportStatus(@Body request: PassportStatusRequest): MainModel<PassportStatusResponse>

    companion object {
        private const val PATH = "api/naji"
    }
}
