package com.briritia.app.data.repository

import com.briritia.app.data.remote.motorcycle.MotorcycleFineApi
import com.briritia.app.data.remote.motorcycle.edit.EditedMotorcycleRequest
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentRequest
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageRequest
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailRequest
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailRequest
import com.briritia.app.data.remote.motorcycle.list.Motorcycle
import com.briritia.app.data.remote.motorcycle.otp.MotorcycleOTPRequest
import com.briritia.app.domain.repository.MotorcycleFineRepository

/**
 * Every method forwards to MotorcycleFineApi and returns its RetroResult unchanged, though the API
 * method names differ from these.
 */
class MotorcycleFineRepositoryImpl(
    private val motorcycleFineApi: MotorcycleFineApi
) : MotorcycleFineRepository {
    /**
     * The same Motorcycle type is both sent and received, and saving calls saveMotorcyclePlate.
     */
    override suspend fun saveMotorcycle(motorcycle: Motorcycle): RetroResult<Motorcycle> {
        return motorcycleFineApi.saveMotorcyclePlate(motorcycle)
    }

    override suspend fun editMotorcycle(request: EditedMotorcycleRequest): RetroResult<Motorcycle> {
        return motorcycleFineApi.editMotorcyclePlate(request)
    }

    override suspend fun payMotorcycleFine(request: MotorTrafficFinePaymentRequest): RetroResult<PrintResult> {
        return motorcycleFineApi.motorcycleFinePayment(request)
    }

    override suspend fun getSavedMotorcyclePlates(): RetroResult<List<Motorcycle>> {
        return motorcycleFineApi.getMotorcyclePlateList()
    }

    /**
     * Both the list and each element may be null, so callers must check both levels.
     */
    override suspend fun fetchFineDetail(request: MotorcycleFineDetailRequest): RetroResult<List<MotorcycleWithDetailInfo?>?> {
        return motorcycleFineApi.getMotorcycleFineInquiryResultWithDetail(request)
    }

    /**
     * Unlike fetchFineDetail, the list and its elements are non-null here.
     */
    override suspend fun inquireFineWithoutDetail(request: MotorcycleInquiryNoDetailRequest): RetroResult<List<MotorcycleNoDetailInfo>> {
        return motorcycleFineApi.getMotorcycleInquiryNoDetail(request)
    }

    override suspend fun requestOtp(request: MotorcycleOTPRequest): RetroResult<ReturnResult> {
        return motorcycleFineApi.requestMotorcycleOTP(request)
    }

    /**
     * Deletion needs only the id and returns a ReturnResult, as requestOtp does.
     */
    override suspend fun deleteMotorcycle(motorcycleId: Long): RetroResult<ReturnResult> {
        return motorcycleFineApi.deleteMotorcyclePlate(motorcycleId)
    }

    override suspend fun fetchFineImage(request: MotorcycleFineImageRequest): RetroResult<MotorcycleFineImage> {
        return motorcycleFineApi.getMotorcycleFineImage(request)
    }
}
