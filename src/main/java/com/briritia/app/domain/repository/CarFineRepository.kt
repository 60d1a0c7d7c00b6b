package com.briritia.app.domain.repository

import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentRequest
import com.briritia.app.data.remote.car_fine.image.CarFineImageRequest
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailRequest
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailRequest
import com.briritia.app.data.remote.car_fine.otp.CarFineOTPRequest

/**
 * inquiryCarFineNoDetail returns a list of fines, while the image and detail inquiries each return
 * one CarFineInquiryDetailDomainModel. The one-time code is requested through its own call and
 * request type, separate from payCarFine.
 */
interface CarFineRepository {

    /**
     * استعلام جریمه خودرو به صورت اطلاعاتی
     * @return [CarFineInquiryDomainModel]
     */
    suspend fun inquiryCarFineNoDetail(
        request: CarFineInquiryNoDetailRequest
    ): NetworkResource<List<CarFineInquiryDomainModel>>

    /**
     * استعلام جریمه خودرو با جزئیات به صورت عکس
     * @return [CarFineInquiryDetailDomainModel]
     */
    suspend fun inquiryCarFineByDetailImage(
        request: CarFineImageRequest
    ): NetworkResource<CarFineInquiryDetailDomainModel>

    /**  * درخواست کد یکبار مصرف برای پرداخت جریمه
     * @return [RequestCarFineOTPDomainModel]
     */
    suspend fun requestCarFineOtp(
        request: CarFineOTPRequest
    ): NetworkResource<RequestCarFineOTPDomainModel>

    /**
     * پرداخت جریمه به صورت اطلاعاتی
     * @return [PayCarFineDomainModel]
     */
    suspend fun payCarFine(
        request: CarFinePaymentRequest
    ): NetworkResource<PayCarFineDomainModel>

    /**
     * استعلام جریمه خودرو با جزئیات
     * @return [CarFineInquiryDetailDomainModel]
     */
    suspend fun getCarFineDetail(
        request: CarFineDetailRequest
    ): NetworkResource<CarFineInquiryDetailDomainModel>
}
