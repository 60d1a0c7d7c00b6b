/*
 * Declares the Retrofit calls for motorcycle traffic fines and saved motorcycle plates, and each
 * call suspends and returns its payload inside MainModel. The inquiry, OTP, image and payment
 * requests post JSON bodies under one inquiry base path. Listing, saving, editing and deleting
 * plates use a separate plates base path.
 */
package com.briritia.app.data.remote.motorcycle

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.motorcycle.edit.EditedMotorcycleRequest
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentRequest
import com.briritia.app.data.remote.motorcycle.fine_payment.response.MotorTrafficFinePaymentResult
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageRequest
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailRequest
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailRequest
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse
import com.briritia.app.data.remote.motorcycle.list.Motorcycle
import com.briritia.app.data.remote.motorcycle.otp.MotorcycleOTPRequest
import com.briritia.app.data.remote.motorcycle.save.SaveMotorcycleResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MotorcycleFineApi {
    @POST("$INQUIRY_PATH/noDetailInquiry")
    suspend fun getMotorcycleInquiryNoDetail(
        @Body request: MotorcycleInquiryNoDetailRequest,
    ): MainModel<MotorcycleInquiryNoDetailResponse>

    @POST("$INQUIRY_PATH/byDetailInquiry")
    suspend fun getMotorcycleFineInquiryResultWithDetail(
        @Body request: MotorcycleFineDetailRequest,
    ): MainModel<MotorcycleFineDetailResponse>

    @POST("$INQUIRY_PATH/otp")
    suspend fun requestMotorcycleOTP(
        @Body request: MotorcycleOTPRequest,
    ): MainModel<String>

    @GET("$PLATES_PATH/getList")
    suspend fun getMotorcyclePlateList(): MainModel<List<Motorcycle>>

    /**
     * Posts the whole Motorcycle as the body and gets back a SaveMotorcycleResponse, unlike edit,
     * which returns the updated Motorcycle.
     */
    @POST("$PLATES_PATH/save")
    suspend fun saveMotorcyclePlate(
        @Body request: Motorcycle,
    ): MainModel<SaveMotorcycleResponse>

    @POST("$PLATES_PATH/edit")
    suspend fun editMotorcyclePlate(
        @Body request: EditedMotorcycleRequest,
    ): MainModel<Motorcycle>

    /**
     * Deletion is a GET with the Long plate id placed in the path, so id 42 requests
     * /api/motorcycle-plate/delete/42.
     */
    @GET("$PLATES_PATH/delete/{id}")
    suspend fun deleteMotorcyclePlate(
        @Path("id") plateId: Long,
    ): MainModel<Any>

    /**
     * This resolves to /api/trafficFine/motorCycle/inquiry/by-detail/image, one segment deeper
     * than the other inquiry calls.
     */
    @POST("$INQUIRY_PATH/inquiry/by-detail/image")
    suspend fun getMotorcycleFineImage(
        @Body request: MotorcycleFineImageRequest,
    ): MainModel<MotorcycleFineImageResponse>

    /**
     * One payment request returns a list of MotorTrafficFinePaymentResult.
     */
    @POST("$INQUIRY_PATH/payment")
    suspend fun motorcycleFinePayment(
        @Body motorTrafficFinePaymentRequest: MotorTrafficFinePaymentRequest,
    ): MainModel<List<MotorTrafficFinePaymentResult>>

    companion object {
        // Both paths start with a slash, so Retrofit resolves them from the host root rather than
        // below the base URL's path.
        private const val INQUIRY_PATH = "/api/trafficFine/motorCycle"
        private const val PLATES_PATH = "/api/motorcycle-plate"
    }
}
