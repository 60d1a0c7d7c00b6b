package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_status.inquiry.CarStatusInquiryRequest
import com.briritia.app.data.remote.car_status.inquiry.response.CarStatusInquiryResponse
import com.briritia.app.data.remote.car_status.otp.CarStatusInquiryRequestOtp

/**
 * The OTP request and the inquiry each take one request body and give one result.
 */
interface GetCarStatusInquiryRepository {

    /**
     * استعلام و دریافت وضعیت خودرو
     * @return [String]
     */
    suspend fun getCarStatusOtp(
        body: CarStatusInquiryRequestOtp
    ): MainModel<String>

    /**
     * استعلام وضعیت خودرو با کد تایید
     * @return [CarStatusInquiryResponse]
     */
    suspend fun getCarStatusInquiry(
        request: CarStatusInquiryRequest
    ): MainModel<CarStatusInquiryResponse>
}
