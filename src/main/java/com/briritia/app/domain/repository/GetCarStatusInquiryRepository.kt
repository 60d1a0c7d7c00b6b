package com.briritia.app.domain.repository

import com.briritia.app.data.remote.car_status.otp.CarStatusInquiryRequestOtp

/**
 * One request body goes in and one CarStatusInquiryOtpDomainModel comes out.
 */
interface GetCarStatusInquiryRepository {

    /**
     * استعلام و دریافت وضعیت خودرو
     * @return [CarStatusInquiryOtpDomainModel]
     */
    suspend fun getCarStatusOtp(
        body: CarStatusInquiryRequestOtp
    ): NetworkResource<CarStatusInquiryOtpDomainModel>
}
