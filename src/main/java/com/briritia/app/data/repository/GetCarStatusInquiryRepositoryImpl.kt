package com.briritia.app.data.repository

import com.briritia.app.data.remote.car_status.CarStatusApi
import com.briritia.app.data.remote.car_status.otp.CarStatusInquiryRequestOtp
import com.briritia.app.domain.repository.GetCarStatusInquiryRepository

class GetCarStatusInquiryRepositoryImpl(
    private val carStatusApi: CarStatusApi
) : GetCarStatusInquiryRepository {
    /**
     * Sends the OTP request object to getCarStatusInquiryOtp and returns its RetroResult
     * unchanged.
     */
    override suspend fun getCarStatusOtp(otp: CarStatusInquiryRequestOtp): RetroResult<GetCarStatusOtpResponse> {
        return carStatusApi.getCarStatusInquiryOtp(otp)
    }
}
