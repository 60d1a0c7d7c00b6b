package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentRequest
import com.briritia.app.data.remote.car_fine.fine_payment.response.CarFinePaymentResult
import com.briritia.app.data.remote.car_fine.image.CarFineImageRequest
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailRequest
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailRequest
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse
import com.briritia.app.data.remote.car_fine.otp.CarFineOTPRequest

/**
 * inquiryCarFineNoDetail, the image and the detail inquiries each return their own response
 * type. The one-time code is requested through its own call and
 * request type, separate from payCarFine.
 */
interface CarFineRepository {

    /**
     * استعلام جریمه خودرو به صورت اطلاعاتی
     * @return [CarFineInquiryNoDetailResponse]
     */
    suspend fun inquiryCarFineNoDetail(
        request: CarFineInquiryNoDetailRequest
    ): MainModel<CarFineInquiryNoDetailResponse>

    /**
     * استعلام جریمه خودرو با جزئیات به صورت عکس
     * @return [CarFineImageResponse]
     */
    suspend fun inquiryCarFineByDetailImage(
        request: CarFineImageRequest
    ): MainModel<CarFineImageResponse>

    /**  * درخواست کد یکبار مصرف برای پرداخت جریمه
     * @return [String]
     */
    suspend fun requestCarFineOtp(
        request: CarFineOTPRequest
    ): MainModel<String>

    /**
     * پرداخت جریمه به صورت اطلاعاتی
     * @return [CarFinePaymentResult]
     */
    suspend fun payCarFine(
        request: CarFinePaymentRequest
    ): MainModel<List<CarFinePaymentResult>>

    /**
     * استعلام جریمه خودرو با جزئیات
     * @return [CarFineDetailResponse]
     */
    suspend fun getCarFineDetail(
        request: CarFineDetailRequest
    ): MainModel<CarFineDetailResponse>
}
