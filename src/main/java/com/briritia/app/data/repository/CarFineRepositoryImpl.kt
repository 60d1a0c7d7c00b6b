/*
 * Connects the domain car-fine repository to the car-fine API. Detailed and summary inquiries, an
 * OTP request, payment and image lookup each pass their request through and return the API's
 * result. Nothing is held between calls, so this class imposes no order between requesting an OTP
 * and paying.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.car_fine.CarFineApi
import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentRequest
import com.briritia.app.data.remote.car_fine.image.CarFineImageRequest
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailRequest
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailRequest
import com.briritia.app.data.remote.car_fine.otp.CarFineOTPRequest
import com.briritia.app.domain.repository.CarFineRepository

class CarFineRepositoryImpl(private val api: CarFineApi) :
    CarFineRepository {
    override suspend fun getCarFineDetail(request: CarFineDetailRequest) =
        api.getCarFineInquiryResultWithDetail(request)


    override suspend fun inquiryCarFineNoDetail(request: CarFineInquiryNoDetailRequest) =
        api.getCarFineInquiryNoDetail(request)

    /**
     * Nothing from the OTP response is stored here.
     */
    override suspend fun requestCarFineOtp(request: CarFineOTPRequest) =
        api.requestCarFineOTP(request)

    override suspend fun payCarFine(request: CarFinePaymentRequest) =
        api.carFinePayment(request)

    /**
     * Despite its inquiry-style domain name, this calls the API's image method.
     */
    override suspend fun inquiryCarFineByDetailImage(request: CarFineImageRequest) =
        api.getCarFineImage(request)

}
