/*
 * Declares the Retrofit endpoints for the vehicle status inquiry. Each call is a suspending POST
 * that sends a JSON body and returns its payload wrapped in MainModel.
 */
package com.briritia.app.data.remote.car_status

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_status.inquiry.CarStatusInquiryRequest
import com.briritia.app.data.remote.car_status.inquiry.response.CarStatusInquiryResponse
import com.briritia.app.data.remote.car_status.otp.CarStatusInquiryRequestOtp
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths are relative, so they resolve against the Retrofit base URL.
 */
interface CarStatusApi {
    /**
     * Posts the inquiry and verification codes and returns the full vehicle status report. It must
     * be called from a coroutine.
     */
    @POST("api/naji/carStatusInquiry")
    suspend fun getCarStatusInquiry(
        @Body carStatusInquiryRequest: CarStatusInquiryRequest
    ): MainModel<CarStatusInquiryResponse>

    /**
     * Posts the OTP request; the payload inside MainModel is a plain string rather than a
     * structured object.
     */
    @POST("api/naji/carStatusInquiry/otp")
    suspend fun getCarStatusInquiryOtp(
        @Body carStatusInquiryRequestOtp: CarStatusInquiryRequestOtp
    ): MainModel<String>
}
