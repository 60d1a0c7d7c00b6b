/*
 * Declares the remote operations behind motorcycle traffic fines: keeping a list of saved plates,
 * looking up fines with or without detail, fetching fine images, requesting a one-time code and
 * paying. Requests go in as typed objects. Each reply comes back with the payload type its own
 * call declares in MainModel.
 */
package com.briritia.app.domain.repository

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

/**
 * Every member suspends, so it must run inside a coroutine. Each returns the API's own MainModel.
 */
interface MotorcycleFineRepository {
    /**
     * Takes the Motorcycle model itself rather than a request type, and replies with a separate
     * save response type.
     */
    suspend fun saveMotorcycle(motorcycle: Motorcycle): MainModel<SaveMotorcycleResponse>
    /**
     * Returns the edited Motorcycle, the same type that getSavedMotorcyclePlates lists.
     */
    suspend fun editMotorcycle(request: EditedMotorcycleRequest): MainModel<Motorcycle>
    suspend fun fetchFineDetail(request: MotorcycleFineDetailRequest): MainModel<MotorcycleFineDetailResponse>
    suspend fun fetchFineImage(request: MotorcycleFineImageRequest): MainModel<MotorcycleFineImageResponse>
    suspend fun inquireFineWithoutDetail(request: MotorcycleInquiryNoDetailRequest): MainModel<MotorcycleInquiryNoDetailResponse>
    /**
     * Deletion is keyed by the Long id alone. Its MainModel payload is untyped, so callers must
     * cast it before reading its contents.
     */
    suspend fun deleteMotorcycle(id: Long): MainModel<Any>
    /**
     * A single payment request can yield several results, so the reply is a list.
     */
    suspend fun payMotorcycleFine(request: MotorTrafficFinePaymentRequest): MainModel<List<MotorTrafficFinePaymentResult>>
    /**
     * The reply payload is a plain String rather than a dedicated response type.
     */
    suspend fun requestOtp(request: MotorcycleOTPRequest): MainModel<String>
    suspend fun getSavedMotorcyclePlates(): MainModel<List<Motorcycle>>
}
