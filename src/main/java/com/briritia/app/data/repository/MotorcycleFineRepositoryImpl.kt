/*
 * Manages saved motorcycle plates and their traffic fines through MotorcycleFineApi: saving,
 * editing, listing and deleting plates, inquiring fines with or without detail, requesting an OTP,
 * paying fines and fetching a fine image. Plates are addressed by Motorcycle objects or a Long id.
 * The class keeps no state, so no call here depends on an earlier one having run.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.motorcycle.MotorcycleFineApi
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
import com.briritia.app.domain.repository.MotorcycleFineRepository

/**
 * Every method forwards to MotorcycleFineApi and returns its MainModel unchanged, though the API
 * method names differ from these.
 */
class MotorcycleFineRepositoryImpl(
    private val motorcycleFineApi: MotorcycleFineApi
) : MotorcycleFineRepository {
    /**
     * A Motorcycle is sent and a SaveMotorcycleResponse received; saving calls saveMotorcyclePlate.
     */
    override suspend fun saveMotorcycle(motorcycle: Motorcycle): MainModel<SaveMotorcycleResponse> {
        return motorcycleFineApi.saveMotorcyclePlate(motorcycle)
    }

    /**
     * Editing sends an EditedMotorcycleRequest but returns a Motorcycle, the same type that saving
     * sends and listing returns.
     */
    override suspend fun editMotorcycle(request: EditedMotorcycleRequest): MainModel<Motorcycle> {
        return motorcycleFineApi.editMotorcyclePlate(request)
    }

    /**
     * A single payment request yields a list, so callers may get more than one
     * MotorTrafficFinePaymentResult back.
     */
    override suspend fun payMotorcycleFine(request: MotorTrafficFinePaymentRequest): MainModel<List<MotorTrafficFinePaymentResult>> {
        return motorcycleFineApi.motorcycleFinePayment(request)
    }

    override suspend fun getSavedMotorcyclePlates(): MainModel<List<Motorcycle>> {
        return motorcycleFineApi.getMotorcyclePlateList()
    }

    /**
     * The detailed inquiry maps to getMotorcycleFineInquiryResultWithDetail. The detail-free
     * variant below has its own request and response types, so the two are not interchangeable.
     */
    override suspend fun fetchFineDetail(request: MotorcycleFineDetailRequest): MainModel<MotorcycleFineDetailResponse> {
        return motorcycleFineApi.getMotorcycleFineInquiryResultWithDetail(request)
    }

    override suspend fun inquireFineWithoutDetail(request: MotorcycleInquiryNoDetailRequest): MainModel<MotorcycleInquiryNoDetailResponse> {
        return motorcycleFineApi.getMotorcycleInquiryNoDetail(request)
    }

    /**
     * Returns a String in MainModel. Nothing here stores it, so any use of it in a later request
     * is left to the caller.
     */
    override suspend fun requestOtp(request: MotorcycleOTPRequest): MainModel<String> {
        return motorcycleFineApi.requestMotorcycleOTP(request)
    }

    /**
     * Deletion needs only the id and returns an untyped result.
     */
    override suspend fun deleteMotorcycle(motorcycleId: Long): MainModel<Any> {
        return motorcycleFineApi.deleteMotorcyclePlate(motorcycleId)
    }

    /**
     * The fine image is fetched with its own request type and is separate from both fine
     * inquiries.
     */
    override suspend fun fetchFineImage(request: MotorcycleFineImageRequest): MainModel<MotorcycleFineImageResponse> {
        return motorcycleFineApi.getMotorcycleFineImage(request)
    }
}
