/*
 * Turns each payment or paid-inquiry request into a Flow of PaymentResult by calling exactly one
 * injected use case with the request and passing its flow to one of four mapping extensions. Bill,
 * freeway toll and package payments use toGetReceiptResult with the value unchanged, and batch
 * bills use toBatchBillResult. Active plates, fine payments, documents, license, passport, plate
 * history, Sheba and cheque requests use toNewReceiptResult with a receipt-info extractor. Fine
 * detail, image and no-detail lookups and the car status OTP use toInquiryResult. The class keeps
 * no state beyond its injected use cases, so its handlers need no call order.
 */
package com.briritia.app.ui.pre_receipt.viewmodel

import androidx.core.os.bundleOf
import com.briritia.app.data.remote.active_plates.request.ActivePlatesRequest
import com.briritia.app.data.remote.active_plates.response.ActivePlatesResponse
import com.briritia.app.data.remote.bill.request.PayBatchBillRequest
import com.briritia.app.data.remote.bill.request.PayBillRequest
import com.briritia.app.data.remote.car_documents.CarDocumentsRequest
import com.briritia.app.data.remote.car_documents.CarDocumentsResponse
import com.briritia.app.data.remote.car_fine.fine_payment.request.CarFinePaymentRequest
import com.briritia.app.data.remote.car_fine.fine_payment.response.CarFinePaymentResult
import com.briritia.app.data.remote.car_fine.image.CarFineImageRequest
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailRequest
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailRequest
import com.briritia.app.data.remote.car_status.otp.CarStatusInquiryRequestOtp
import com.briritia.app.data.remote.driving_license_negative_point.request.DrivingLicenseNegativePointRequest
import com.briritia.app.data.remote.driving_license_negative_point.response.DrivingLicenseNegativePointResponse
import com.briritia.app.data.remote.driving_license_status.request.DrivingLicenseStatusRequest
import com.briritia.app.data.remote.driving_license_status.response.DrivingLicenseStatusResponse
import com.briritia.app.data.remote.freeway_toll.request.PayFreewayTollRequest
import com.briritia.app.data.remote.hamrahi_packages.reqeust.PackagePaymentRequest
import com.briritia.app.data.remote.motorcycle.fine_payment.request.MotorTrafficFinePaymentRequest
import com.briritia.app.data.remote.motorcycle.fine_payment.response.MotorTrafficFinePaymentResult
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageRequest
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailRequest
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailRequest
import com.briritia.app.data.remote.passport_status.request.PassportStatusRequest
import com.briritia.app.data.remote.passport_status.response.PassportStatusResponse
import com.briritia.app.data.remote.plate_history.request.PlateHistoryRequest
import com.briritia.app.data.remote.plate_history.response.PlateHistoryResponse
import com.briritia.app.data.remote.sayyad_cheque_inquiry.request.InquirySayyadChequeRequest
import com.briritia.app.data.remote.sayyad_cheque_inquiry.response.InquirySayyadChequeResponse
import com.briritia.app.data.remote.sheba_inquiry.request.AccountToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.CardToShebaRequest
import com.briritia.app.data.remote.sheba_inquiry.request.ShebaToAccountRequest
import com.briritia.app.data.remote.sheba_inquiry.response.AccountToShebaResponse
import com.briritia.app.data.remote.sheba_inquiry.response.CardToShebaResponse
import com.briritia.app.data.remote.sheba_inquiry.response.ShebaToAccountResponse
import com.briritia.app.domain.use_case.ActivePlatesUseCase
import com.briritia.app.domain.use_case.DrivingLicenseNegativePointUseCase
import com.briritia.app.domain.use_case.DrivingLicenseStatusUseCase
import com.briritia.app.domain.use_case.GetCarStatusOtpUseCase
import com.briritia.app.domain.use_case.InquiryPlateHistoryUseCase
import com.briritia.app.domain.use_case.PassportStatusUseCase
import com.briritia.app.domain.use_case.PayPackageUseCase
import com.briritia.app.domain.use_case.bill.PayBatchBillUseCase
import com.briritia.app.domain.use_case.bill.PayBillUseCase
import com.briritia.app.domain.use_case.car_services.CarDocumentsUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.CarFineDetailUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.CarFineInquiryByDetailImageUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.CarFineInquiryNoDetailUseCase
import com.briritia.app.domain.use_case.car_services.car_fine.CarFinePaymentUseCase
import com.briritia.app.domain.use_case.freeway_toll.PayFreewayTollUseCase
import com.briritia.app.domain.use_case.motorcycle.MotorcycleFineDetailUseCase
import com.briritia.app.domain.use_case.motorcycle.MotorcycleFineImageUseCase
import com.briritia.app.domain.use_case.motorcycle.MotorcycleFinePaymentUseCase
import com.briritia.app.domain.use_case.motorcycle.MotorcycleInquiryNoDetailUseCase
import com.briritia.app.domain.use_case.sayyad_cheque_inquiry.InquirySayyadChequeUseCase
import com.briritia.app.domain.use_case.sheba_inquiry.InquiryAccountToShebaUseCase
import com.briritia.app.domain.use_case.sheba_inquiry.InquiryCardToShebaUseCase
import com.briritia.app.domain.use_case.sheba_inquiry.InquiryShebaToAccountUseCase
import com.briritia.app.ui.pre_receipt.model.BillBatchPaymentResult
import com.briritia.app.ui.pre_receipt.model.PaymentResult
import com.briritia.app.ui.pre_receipt.util.toBatchBillResult
import com.briritia.app.ui.pre_receipt.util.toGetReceiptResult
import com.briritia.app.ui.pre_receipt.util.toInquiryResult
import com.briritia.app.ui.pre_receipt.util.toNewReceiptResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Runs each request through its use case and converts the resulting flow into a
 * [PaymentResult] flow.
 *
 * Receipt handlers extract the receipt info from the response; inquiry handlers pass
 * the response through directly.
 */
class PaymentHandlerImpl @Inject constructor(
    private val inquiryPlateHistoryUseCase: InquiryPlateHistoryUseCase,
    private val payPackageUseCase: PayPackageUseCase,
    private val payBillUseCase: PayBillUseCase,
    private val payFreewayTollUseCase: PayFreewayTollUseCase,
    private val payBatchBillUseCase: PayBatchBillUseCase,
    private val drivingLicenseNegativePointUseCase: DrivingLicenseNegativePointUseCase,
    private val drivingLicenseStatusUseCase: DrivingLicenseStatusUseCase,
    private val activePlatesUseCase: ActivePlatesUseCase,
    private val carDocumentsUseCase: CarDocumentsUseCase,
    private val passportStatusUseCase: PassportStatusUseCase,
    private val motorcycleInquiryNoDetailUseCase: MotorcycleInquiryNoDetailUseCase,
    private val motorcycleFinePaymentUseCase: MotorcycleFinePaymentUseCase,
    private val motorcycleFineDetailUseCase: MotorcycleFineDetailUseCase,
    private val motorcycleFineImageUseCase: MotorcycleFineImageUseCase,
    private val getCarStatusOtpUseCase: GetCarStatusOtpUseCase,
    private val carFineInquiryByDetailImageUseCase: CarFineInquiryByDetailImageUseCase,
    private val carFinePaymentUseCase: CarFinePaymentUseCase,
    private val carFineDetailUseCase: CarFineDetailUseCase,
    private val carFineInquiryNoDetailUseCase: CarFineInquiryNoDetailUseCase,
    private val inquiryAccountToShebaUseCase: InquiryAccountToShebaUseCase,
    private val inquiryCardToShebaUseCase: InquiryCardToShebaUseCase,
    private val inquiryShebaToAccountUseCase: InquiryShebaToAccountUseCase,
    private val inquirySayyadChequeUseCase: InquirySayyadChequeUseCase,
) : PaymentHandler {

    // region ═══════════════════════════════ Bill ════════════════════════════════════════════════

    override fun handleBill(request: PayBillRequest): Flow<PaymentResult> = payBillUseCase(request)
        .toGetReceiptResult { it }

    // The mapping lambda receives pays from toBatchBillResult and builds the batch outcome from
    // two sources. The total count comes from the caller's original request, which the closure
    // captures, while the listed entries come from pays wrapped in a new PayBatchBillRequest. The
    // two can therefore differ: a request carrying 3 bill details whose flow hands 2 entries to
    // the lambda yields BillBatchPaymentResult(3, PayBatchBillRequest(those 2)). Taking the count
    // from pays instead would change what the first argument reports.
    override fun handleBatchBill(request: PayBatchBillRequest): Flow<PaymentResult> =
        payBatchBillUseCase(request).toBatchBillResult { pays ->
            BillBatchPaymentResult(
                request.billDetailList.size,
                PayBatchBillRequest(pays),
            )
        }

    // endregion ═════════════════════════════════════════════════════════════════════════════════

    // region ═══════════════════════════════ Freeway Toll ════════════════════════════════════════

    override fun handleFreeWayToll(request: PayFreewayTollRequest): Flow<PaymentResult> =
        payFreewayTollUseCase(request)
            .toGetReceiptResult { it }

    // endregion ═════════════════════════════════════════════════════════════════════════════════

    // region ═══════════════════════════════ Package ═════════════════════════════════════════════

    override fun handlePackage(request: PackagePaymentRequest): Flow<PaymentResult> =
        payPackageUseCase(request)
            .toGetReceiptResult { it }

    // endregion ═════════════════════════════════════════════════════════════════════════════════

    // region ═══════════════════════════════ Active Plates ═══════════════════════════════════════

    override fun handleActivePlates(request: ActivePlatesRequest): Flow<PaymentResult> =
        activePlatesUseCase(request).toNewReceiptResult { ActivePlatesResponse.run { it.getReceiptInfo() } }

    // endregion ═════════════════════════════════════════════════════════════════════════════════

    // region ═══════════════════════════════ Car Services ════════════════════════════════════════

    // -- Car Fine --

    override fun handleCarFine(request: CarFinePaymentRequest): Flow<PaymentResult> =
        carFinePaymentUseCase(request).toNewReceiptResult { CarFinePaymentResult.run { it.getReceiptInfo() } }

    // Fine detail, image and no-detail lookups for cars and motorcycles all pass the use case's
    // emitted value unchanged into toInquiryResult, so the result payload is exactly each use
    // case's response type. This differs from handleCarFine just above, which pulls receipt info
    // out of CarFinePaymentResult through toNewReceiptResult. Moving a lookup to the receipt path
    // would need a getReceiptInfo or receiptInfo extractor on its response, as the receipt
    // handlers have.
    override fun handleCarFineDetail(request: CarFineDetailRequest): Flow<PaymentResult> =
        carFineDetailUseCase(request).toInquiryResult { it }

    // Car fine image requests are served by carFineInquiryByDetailImageUseCase, which takes a
    // CarFineImageRequest here, so changing how car fine images are fetched means changing that
    // use case. The identity mapping keeps whatever that use case emits as the inquiry payload.
    override fun handleCarFineImage(request: CarFineImageRequest): Flow<PaymentResult> =
        carFineInquiryByDetailImageUseCase(request).toInquiryResult { it }

    // The no-detail inquiry uses the same identity mapping as the detailed one. The two differ
    // only in request type and use case, so any difference between their results comes from the
    // use cases, not from this handler. Its motorcycle counterpart,
    // handleMotorcycleInquiryNoDetail, has the same shape.
    override fun handleCarFineInquiryNoDetail(request: CarFineInquiryNoDetailRequest): Flow<PaymentResult> =
        carFineInquiryNoDetailUseCase(request).toInquiryResult { it }

    // -- Car Documents --

    override fun handleCarDocuments(request: CarDocumentsRequest): Flow<PaymentResult> =
        carDocumentsUseCase(request)
            .toNewReceiptResult(CarDocumentsResponse::getReceiptInfo)

    // -- Car Status --

    // The paid OTP request answers with the inquiry code, which the OTP sheet needs to finish the
    // inquiry, so it goes on as an inquiry result under the key the sheet reads.
    override fun handleCarStatus(request: CarStatusInquiryRequestOtp): Flow<PaymentResult> =
        getCarStatusOtpUseCase(request)
            .toInquiryResult { bundleOf("inquiryCode" to it) }

    // endregion ═════════════════════════════════════════════════════════════════════════════════

    // region ═══════════════════════════════ Motorcycle ══════════════════════════════════════════

    override fun handleMotorTrafficFine(request: MotorTrafficFinePaymentRequest): Flow<PaymentResult> =
        motorcycleFinePaymentUseCase(request)
            .toNewReceiptResult { MotorTrafficFinePaymentResult.run { it.getReceiptInfo() } }

    // Mirrors handleCarFineDetail for motorcycles: the detail response goes through
    // toInquiryResult unchanged. The motorcycle fine payment above is the only motorcycle handler
    // here that builds a receipt, using getReceiptInfo called in the scope of
    // MotorTrafficFinePaymentResult's companion.
    override fun handleMotorcycleFineDetail(request: MotorcycleFineDetailRequest): Flow<PaymentResult> =
        motorcycleFineDetailUseCase(request)
            .toInquiryResult { it }

    // Motorcycle fine images have their own use case and request type, MotorcycleFineImageRequest,
    // separate from the car image path through carFineInquiryByDetailImageUseCase, so either path
    // can change without touching the other. Both hand their emitted value to toInquiryResult as
    // is.
    override fun handleMotorcycleFineImage(request: MotorcycleFineImageRequest): Flow<PaymentResult> =
        motorcycleFineImageUseCase(request)
            .toInquiryResult { it }

    // This is the last identity-mapped inquiry. Among the handlers in this class, only these six
    // fine lookups and handleCarStatus reach toInquiryResult. handleCarStatus alone wraps its
    // value in a Bundle instead of passing it straight through.
    override fun handleMotorcycleInquiryNoDetail(request: MotorcycleInquiryNoDetailRequest): Flow<PaymentResult> =
        motorcycleInquiryNoDetailUseCase(request)
            .toInquiryResult { it }

    // endregion ═════════════════════════════════════════════════════════════════════════════════

    // region ═══════════════════════════════ Driving License ═══════════════════════════════════════

    override fun handleDrivingLicenseNegativePoint(request: DrivingLicenseNegativePointRequest): Flow<PaymentResult> =
        drivingLicenseNegativePointUseCase(request)
            .toNewReceiptResult(DrivingLicenseNegativePointResponse::getReceiptInfo)

    // The receipt info comes from DrivingLicenseStatusResponse's getReceiptInfo, called on the
    // whole response list. This is a call through the type's companion, unlike the bound-reference form used by
    // the negative point handler above, so each form's getReceiptInfo has to be kept in step with
    // its own response.
    override fun handleDrivingLicenseStatus(request: DrivingLicenseStatusRequest): Flow<PaymentResult> =
        drivingLicenseStatusUseCase(request)
            .toNewReceiptResult { DrivingLicenseStatusResponse.run { it.getReceiptInfo() } }

    // endregion ═════════════════════════════════════════════════════════════════════════════════

    // region ═══════════════════════════════ Passport ═══════════════════════════════════════════

    override fun handlePassportStatusRequest(request: PassportStatusRequest): Flow<PaymentResult> =
        passportStatusUseCase(request)
            .toNewReceiptResult(PassportStatusResponse::getReceiptInfo)

    // endregion ═════════════════════════════════════════════════════════════════════════════════

    // region ═══════════════════════════════ Plate History ═══════════════════════════════════════

    override fun handlePlateHistory(request: PlateHistoryRequest): Flow<PaymentResult> =
        inquiryPlateHistoryUseCase(request)
            .toNewReceiptResult(PlateHistoryResponse::receiptInfo)

    // endregion ═════════════════════════════════════════════════════════════════════════════════

    // region ═══════════════════════════════ Sheba Inquiry ══════════════════════════════════════

    override fun handleAccountToSheba(request: AccountToShebaRequest): Flow<PaymentResult> =
        inquiryAccountToShebaUseCase(request)
            .toNewReceiptResult { it!!.receiptInfo }

    // Like the other Sheba conversions, this inquiry produces a receipt through
    // toNewReceiptResult, with the receipt info taken from CardToShebaResponse.receiptInfo
    // rather than passing the response through.
    override fun handleCardToSheba(request: CardToShebaRequest): Flow<PaymentResult> =
        inquiryCardToShebaUseCase(request)
            .toNewReceiptResult { it!!.receiptInfo }

    // Mapped through toNewReceiptResult, so ShebaToAccountResponse::receiptInfo decides what
    // the receipt shows. The fine inquiries instead use toInquiryResult and return the response
    // unchanged.
    override fun handleShebaToAccount(request: ShebaToAccountRequest): Flow<PaymentResult> =
        inquiryShebaToAccountUseCase(request)
            .toNewReceiptResult(ShebaToAccountResponse::receiptInfo)

    // Despite being an inquiry, the cheque lookup goes through toNewReceiptResult, not
    // toInquiryResult, so its outcome is a receipt built by
    // InquirySayyadChequeResponse.receiptInfo. Switching it to toInquiryResult would change
    // which kind of PaymentResult the caller receives.
    override fun handleInquirySayyadCheque(request: InquirySayyadChequeRequest): Flow<PaymentResult> =
        inquirySayyadChequeUseCase(request)
            .toNewReceiptResult { it!!.receiptInfo }

    // endregion ═════════════════════════════════════════════════════════════════════════════════
}
