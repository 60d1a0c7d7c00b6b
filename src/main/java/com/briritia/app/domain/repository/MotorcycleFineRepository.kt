package com.briritia.app.domain.repository

import com.briritia.app.data.remote.motorcycle.edit.EditedMotorcycleRequest
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentRequest
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageRequest
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailRequest
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailRequest
import com.briritia.app.data.remote.motorcycle.list.Motorcycle
import com.briritia.app.data.remote.motorcycle.otp.MotorcycleOTPRequest

/**
 * Every member suspends, so it must run inside a coroutine. Each returns Any?, which callers
 * null-check and cast to the expected type.
 */
interface MotorcycleFineRepository {
    /**
     * Save takes a full Motorcycle, while delete needs only its Long id.
     */
    suspend fun saveMotorcycle(motorcycle: Motorcycle): Any?
    suspend fun editMotorcycle(request: EditedMotorcycleRequest): Any?
    suspend fun fetchFineDetail(request: MotorcycleFineDetailRequest): Any?
    suspend fun fetchFineImage(request: MotorcycleFineImageRequest): Any?
    suspend fun inquireFineWithoutDetail(request: MotorcycleInquiryNoDetailRequest): Any?
    suspend fun deleteMotorcycle(id: Long): Any?
    suspend fun payMotorcycleFine(request: MotorTrafficFinePaymentRequest): Any?
    suspend fun requestOtp(request: MotorcycleOTPRequest): Any?
    suspend fun getSavedMotorcyclePlates(): Any?
}
