/*
 * Runs car status inquiry through CarStatusApi, with one call for the OTP and one for the inquiry,
 * each returned unchanged.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_status.CarStatusApi
import com.briritia.app.data.remote.car_status.inquiry.CarStatusInquiryRequest
import com.briritia.app.data.remote.car_status.otp.CarStatusInquiryRequestOtp
import com.briritia.app.domain.repository.GetCarStatusInquiryRepository

class GetCarStatusInquiryRepositoryImpl(
    private val carStatusApi: CarStatusApi
) : GetCarStatusInquiryRepository {
    /**
     * Sends the OTP request object to getCarStatusInquiryOtp and returns its MainModel
     * unchanged.
     */
    override suspend fun getCarStatusOtp(otp: CarStatusInquiryRequestOtp): MainModel<String> {
        return carStatusApi.getCarStatusInquiryOtp(otp)
    }

    /**
     * The return type is inferred from carStatusApi.getCarStatusInquiry. Changing that API's
     * return type therefore changes this override's type, which must still match the interface.
     */
    override suspend fun getCarStatusInquiry(request: CarStatusInquiryRequest) =
        carStatusApi.getCarStatusInquiry(request)
}
