/*
 * Declares the car traffic fine endpoints as suspend Retrofit calls. Each call sends its request
 * object as a POST body and returns the reply wrapped in MainModel. All five paths share the PATH
 * prefix and cover inquiry with and without detail, an OTP request, a fine image and payment.
 */
package com.briritia.app.data.remote.car_fine

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentRequest
import com.briritia.app.data.remote.car_fine.fine_payment.response.CarFinePaymentResult
import com.briritia.app.data.remote.car_fine.image.CarFineImageRequest
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailRequest
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailRequest
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse
import com.briritia.app.data.remote.car_fine.otp.CarFineOTPRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface CarFineApi {

    /**
     * With no leading slash, Retrofit resolves these paths against the base URL's path rather than
     * its host root.
     */
    @POST("$PATH/noDetailInquiry")
    suspend fun getCarFineInquiryNoDetail(
        @Body request: CarFineInquiryNoDetailRequest
    ): MainModel<CarFineInquiryNoDetailResponse>

    @POST("$PATH/otp")
    suspend fun requestCarFineOTP(
        @Body request: CarFineOTPRequest
    ): MainModel<String>

    @POST("$PATH/byDetailInquiry")
    suspend fun getCarFineInquiryResultWithDetail(
        @Body request: CarFineDetailRequest
    ): MainModel<CarFineDetailResponse>

    /**
     * Unlike its siblings, this path is hyphenated and nested, so it does not follow their
     * camelCase pattern.
     */
    @POST("$PATH/inquiry/by-detail/image")
    suspend fun getCarFineImage(
        @Body request: CarFineImageRequest
    ): MainModel<CarFineImageResponse>

    @POST("$PATH/payment")
    suspend fun carFinePayment(
        @Body carFinePaymentRequest: CarFinePaymentRequest
    ): MainModel<List<CarFinePaymentResult>>

    companion object {
        // This is a const val because annotation arguments must be compile-time constants.
        private const val PATH = "api/trafficFine/car"
    }
}
