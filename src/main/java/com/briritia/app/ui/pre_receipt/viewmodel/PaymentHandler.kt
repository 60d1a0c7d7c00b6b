/*
 * Declares one method per request kind on the pre-receipt path, each taking its own typed request
 * and returning a Flow of PaymentResult. PayableRequest.pay receives an implementation of this
 * interface, so a request can reach the method that matches its type without the caller branching
 * on it. Any new request kind needs a method here, and every implementation must then supply it.
 */
package com.briritia.app.ui.pre_receipt.viewmodel

import com.briritia.app.data.remote.active_plates.request.ActivePlatesRequest
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest
import com.briritia.app.data.remote.bill.request.PayBillRequest
import com.briritia.app.data.remote.car_documents.CarDocumentsRequest
import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentRequest
import com.briritia.app.data.remote.car_fine.image.CarFineImageRequest
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailRequest
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailRequest
import com.briritia.app.data.remote.car_status.otp.CarStatusInquiryRequestOtp
import com.briritia.app.data.remote.driving_license_negative_point.request.DrivingLicenseNegativePointRequest
import com.briritia.app.data.remote.driving_license_status.request.DrivingLicenseStatusRequest
import com.briritia.app.data.remote.freeway_toll.request.PayFreewayTollRequest
import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentRequest
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageRequest
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailRequest
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailRequest
import com.briritia.app.data.remote.passport_status.request.PassportStatusRequest
import com.briritia.app.data.remote.plate_history.request.PlateHistoryRequest
import com.briritia.app.data.remote.sayyad_cheque_inquiry.request.InquirySayyadChequeRequest
import com.briritia.app.data.remote.sheba_inquiry.request.AccountToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.CardToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.ShebaToAccountRequest
import com.briritia.app.ui.pre_receipt.model.PaymentResult
import kotlinx.coroutines.flow.Flow

/**
 * Every method shares the Flow<PaymentResult> return type, so the screen can react to Loading,
 * Error and each success case alike, whichever request produced them.
 */
interface PaymentHandler {
    /**
     * Motorcycle and car fine payments take separate request types, so each needs its own method
     * even though both return the same result type.
     */
    fun handleMotorTrafficFine(request: MotorTrafficFinePaymentRequest): Flow<PaymentResult>
    fun handleCarFine(request: CarFinePaymentRequest): Flow<PaymentResult>
    /**
     * Single bills and batch bills are handled by separate methods. The converter's
     * toBatchBillResult wraps a success as ShowBillBatchPaymentResult rather than as a receipt.
     */
    fun handleBill(request: PayBillRequest): Flow<PaymentResult>
    fun handlePackage(request: PackagePaymentRequest): Flow<PaymentResult>
    fun handleFreeWayToll(request: PayFreewayTollRequest): Flow<PaymentResult>
    /**
     * Card-to-Sheba, Sheba-to-account and account-to-Sheba each have their own request class, so
     * none of these three methods can stand in for another.
     */
    fun handleCardToSheba(request: CardToShebaRequest): Flow<PaymentResult>
    fun handleBatchBill(request: PayBatchBillRequest): Flow<PaymentResult>
    fun handleShebaToAccount(request: ShebaToAccountRequest): Flow<PaymentResult>
    fun handleAccountToSheba(request: AccountToShebaRequest): Flow<PaymentResult>
    /**
     * Detail, image and no-detail variants exist for both cars and motorcycles, and each pair
     * differs only in its vehicle-specific request type.
     */
    fun handleCarFineDetail(request: CarFineDetailRequest): Flow<PaymentResult>
    fun handleMotorcycleFineDetail(request: MotorcycleFineDetailRequest): Flow<PaymentResult>
    fun handleInquirySayyadCheque(request: InquirySayyadChequeRequest): Flow<PaymentResult>
    fun handleCarFineImage(request: CarFineImageRequest): Flow<PaymentResult>
    fun handleMotorcycleFineImage(request: MotorcycleFineImageRequest): Flow<PaymentResult>
    fun handleCarFineInquiryNoDetail(request: CarFineInquiryNoDetailRequest): Flow<PaymentResult>
    fun handleMotorcycleInquiryNoDetail(request: MotorcycleInquiryNoDetailRequest): Flow<PaymentResult>
    fun handlePlateHistory(request: PlateHistoryRequest): Flow<PaymentResult>
    fun handleActivePlates(request: ActivePlatesRequest): Flow<PaymentResult>
    fun handleDrivingLicenseStatus(request: DrivingLicenseStatusRequest): Flow<PaymentResult>
    fun handleDrivingLicenseNegativePoint(request: DrivingLicenseNegativePointRequest): Flow<PaymentResult>
    /**
     * These three methods name their parameter after the request type instead of request, so
     * callers passing named arguments must use these names.
     */
    fun handleCarStatus(carStatusRequest: CarStatusInquiryRequestOtp): Flow<PaymentResult>
    fun handleCarDocuments(carDocumentsRequest: CarDocumentsRequest): Flow<PaymentResult>
    fun handlePassportStatusRequest(passportStatusRequest: PassportStatusRequest): Flow<PaymentResult>
}
