/*
 * Wraps each paid service request in one sealed type so a single payment flow can carry, store and
 * dispatch any of them. Each subclass holds exactly one typed request, exposes it again as a plain
 * Parcelable through originalRequest, and names its Transaction.Type. Its pay method calls the
 * matching PaymentHandler method, so the handler gets a concrete request type without casting or
 * checking the request itself. Because every subclass is @Parcelize, a PaymentRequest can be
 * written into a Parcel or Bundle and rebuilt with its subclass kept.
 */
package com.briritia.app.ui.pre_receipt.model

import android.os.Parcelable

import com.briritia.app.data.model.Transaction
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
import com.briritia.app.data.remote.hamrahi_packages.reqeust.ChargeServiceType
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
import com.briritia.app.ui.pre_receipt.viewmodel.PayableRequest
import com.briritia.app.ui.pre_receipt.viewmodel.PaymentHandler

import kotlinx.parcelize.Parcelize

/**
 * Being sealed, every subclass lives in this module, so a `when` over PaymentRequest can list them
 * all without an else branch; adding a subclass means adding a branch to each such `when`.
 */
sealed class PaymentRequest : PayableRequest, Parcelable {

    /**
     * Every subclass returns its own `request` here, so each wrapped request type must itself
     * implement Parcelable for the override to compile.
     */
    abstract val originalRequest: Parcelable
    /**
     * Fixed per subclass except in PackagePayment, where it is worked out from the request;
     * several subclasses can share one type, so this value alone does not tell which subclass
     * produced it.
     */
    abstract val transactionType: Transaction.Type

    @Parcelize
    data class CarFine(val request: CarFinePaymentRequest) : PaymentRequest() {
        override val originalRequest get() = request
        override val transactionType get() = Transaction.Type.CAR_TRAFFIC_FINE_PAYMENT
        /**
         * The subclass picks the handler method at compile time; the returned value is whatever
         * handleCarFine returns.
         */
        override fun pay(handler: PaymentHandler) = handler.handleCarFine(request)
    }

    /**
     * Motorcycle counterpart of CarFine: same shape, but it routes to the motor fine handler
     * method and uses the motor transaction type.
     */
    @Parcelize
    data class MotorTrafficFine(val request: MotorTrafficFinePaymentRequest) : PaymentRequest() {
        override val originalRequest get() = request
        override val transactionType get() = Transaction.Type.MOTOR_TRAFFIC_FINE_PAYMENT
        override fun pay(handler: PaymentHandler) = handler.handleMotorTrafficFine(request)
    }

    @Parcelize
    data class CarFineDetail(val request: CarFineDetailRequest) : PaymentRequest() {
        override val originalRequest get() = request
        /**
         * The inquiry with details and the inquiry without details (next class) map to different
         * transaction types, so the two fees stay apart.
         */
        override val transactionType get() = Transaction.Type.CAR_TRAFFIC_FINE_BY_DETAIL_INQUIRY
        override fun pay(handler: PaymentHandler) = handler.handleCarFineDetail(request)
    }

    @Parcelize
    data class CarFineInquiryNoDetail(val request: CarFineInquiryNoDetailRequest) :
        PaymentRequest() {
        override val originalRequest get() = request
        override val transactionType get() = Transaction.Type.CAR_TRAFFIC_FINE_NO_DETAIL_INQUIRY
        override fun pay(handler: PaymentHandler) = handler.handleCarFineInquiryNoDetail(request)
    }

    @Parcelize
    data class MotorcycleFineDetail(val request: MotorcycleFineDetailRequest) : PaymentRequest() {
        override val originalRequest get() = request
        override val transactionType get() = Transaction.Type.MOTOR_TRAFFIC_FINE_BY_DETAIL_INQUIRY
        override fun pay(handler: PaymentHandler) = handler.handleMotorcycleFineDetail(request)
    }

    @Parcelize
    data class MotorcycleInquiryNoDetail(val request: MotorcycleInquiryNoDetailRequest) :
        PaymentRequest() {
        override val originalRequest get() = request
        override val transactionType get() = Transaction.Type.MOTOR_TRAFFIC_FINE_NO_DETAIL_INQUIRY
        override fun pay(handler: PaymentHandler) = handler.handleMotorcycleInquiryNoDetail(request)
    }

    /**
     * Named for downloading, but the handler method is handleCarFineImage and the type is
     * CAR_TRAFFIC_FINE_IMAGE.
     */
    @Parcelize
    data class DownloadCarFineImage(val request: CarFineImageRequest) : PaymentRequest() {
        override val originalRequest get() = request
        override val transactionType get() = Transaction.Type.CAR_TRAFFIC_FINE_IMAGE
        override fun pay(handler: PaymentHandler) = handler.handleCarFineImage(request)
    }

    @Parcelize
    data class MotorcycleFineImage(val request: MotorcycleFineImageRequest) : PaymentRequest() {
        override val originalRequest get() = request
        override val transactionType get() = Transaction.Type.MOTOR_TRAFFIC_FINE_IMAGE
        override fun pay(handler: PaymentHandler) = handler.handleMotorcycleFineImage(request)
    }

    @Parcelize
    data class DrivingLicenseStatus(val request: DrivingLicenseStatusRequest) : PaymentRequest() {
        override val originalRequest get() = request
        override val transactionType get() = Transaction.Type.DRIVING_LICENSE_STATUS_INQUIRY
        override fun pay(handler: PaymentHandler) = handler.handleDrivingLicenseStatus(request)
    }

    @Parcelize
    data class DrivingLicenseNegativePoint(val request: DrivingLicenseNegativePointRequest) :
        PaymentRequest() {
        override val originalRequest get() = request
        override val transactionType get() = Transaction.Type.DRIVING_LICENSE_NEGATIVE_POINT
        /**
         * Same dispatch as the others; the call only wraps onto a second line.
         */
        override fun pay(handler: PaymentHandler) =
            handler.handleDrivingLicenseNegativePoint(request)
    }

    @Parcelize
    data class CarDocuments(val request: CarDocumentsRequest) : PaymentRequest() {
        override val originalRequest get() = request
        /**
         * The class is named CarDocuments, but its transaction type is
         * CAR_IDENTIFICATION_DOCUMENTS_INQUIRY.
         */
        override val transactionType get() = Transaction.Type.CAR_IDENTIFICATION_DOCUMENTS_INQUIRY
        override fun pay(handler: PaymentHandler) = handler.handleCarDocuments(request)
    }

    @Parcelize
    data class ActivePlates(val request: ActivePlatesRequest) : PaymentRequest() {
        override val originalRequest get() = request
        /**
         * ActivePlates maps to PLATE_NUMBERS_INQUIRY, which differs from the PLATE_HISTORY_INQUIRY
         * used by InquiryPlateHistory further down.
         */
        override val transactionType get() = Transaction.Type.PLATE_NUMBERS_INQUIRY
        override fun pay(handler: PaymentHandler) = handler.handleActivePlates(request)
    }

    @Parcelize
    data class PassportStatus(val request: PassportStatusRequest) : PaymentRequest() {
        override val originalRequest get() = request
        override val transactionType get() = Transaction.Type.PASSPORT_STATUS_INQUIRY
        /**
         * The handler method here ends in "Request", unlike the other handler names; it still
         * takes just the wrapped request.
         */
        override fun pay(handler: PaymentHandler) = handler.handlePassportStatusRequest(request)
    }

    @Parcelize
    data class CarStatus(val request: CarStatusInquiryRequestOtp) : PaymentRequest() {
        override val originalRequest get() = request
        override val transactionType get() = Transaction.Type.CAR_STATUS_INQUIRY
        /**
         * The wrapped type is the OTP form of the car status inquiry request.
         */
        override fun pay(handler: PaymentHandler) = handler.handleCarStatus(request)
    }

    @Parcelize
    data class ShebaToAccount(val request: ShebaToAccountRequest) : PaymentRequest() {
        override val originalRequest get() = request
        /**
         * This and the next two classes are the three Sheba conversions, each with its own fee
         * transaction type and handler method.
         */
        override val transactionType get() = Transaction.Type.SHEBA_TO_ACCOUNT_INQUIRY_FEE
        override fun pay(handler: PaymentHandler) = handler.handleShebaToAccount(request)
    }

    @Parcelize
    data class CardToSheba(val request: CardToShebaRequest) : PaymentRequest() {
        override val originalRequest get() = request
        override val transactionType get() = Transaction.Type.CARD_TO_SHEBA_INQUIRY_FEE
        override fun pay(handler: PaymentHandler) = handler.handleCardToSheba(request)
    }

    @Parcelize
    data class AccountToSheba(val request: AccountToShebaRequest) : PaymentRequest() {
        override val originalRequest get() = request
        override val transactionType get() = Transaction.Type.ACCOUNT_TO_SHEBA_INQUIRY_FEE
        override fun pay(handler: PaymentHandler) = handler.handleAccountToSheba(request)
    }

    @Parcelize
    data class InquirySayyadCheque(val request: InquirySayyadChequeRequest) : PaymentRequest() {
        override val originalRequest get() = request
        /**
         * The transaction type spells the cheque name as SAYAD, while the class and handler use
         * Sayyad.
         */
        override val transactionType get() = Transaction.Type.INQUIRY_SAYAD_CHEQUE_FEE
        override fun pay(handler: PaymentHandler) = handler.handleInquirySayyadCheque(request)
    }

    @Parcelize
    data class InquiryPlateHistory(val request: PlateHistoryRequest) : PaymentRequest() {
        override val originalRequest get() = request
        override val transactionType get() = Transaction.Type.PLATE_HISTORY_INQUIRY
        override fun pay(handler: PaymentHandler) = handler.handlePlateHistory(request)
    }

    /**
     * Goes to handleBatchBill with type BATCH_BILL, apart from PayBill's single-bill path and its
     * BILL type.
     */
    @Parcelize
    data class BillBatchPayment(val request: PayBatchBillRequest) : PaymentRequest() {
        override val originalRequest get() = request
        override val transactionType get() = Transaction.Type.BATCH_BILL
        override fun pay(handler: PaymentHandler) = handler.handleBatchBill(request)
    }

    @Parcelize
    data class PackagePayment(val request: PackagePaymentRequest) : PaymentRequest() {
        override val originalRequest get() = request
        /**
         * Unlike the other subclasses, this type is read from request.serviceType each time, so it
         * follows the wrapped request and is never stored when parcelled.
         */
        override val transactionType
            get() = when (request.serviceType) {
                ChargeServiceType.CHARGE -> Transaction.Type.CHARGE
                ChargeServiceType.INTERNET -> Transaction.Type.INTERNET
                // A package with serviceType BILL gets the same BILL type as PayBill, but pay
                // still sends it to handlePackage and not handleBill.
                ChargeServiceType.BILL -> Transaction.Type.BILL
                ChargeServiceType.TALKING -> Transaction.Type.TALKING
                ChargeServiceType.MESSAGE -> Transaction.Type.MESSAGE
            }
        /**
         * A single handler method takes every package kind; the service type affects only
         * transactionType in this class.
         */
        override fun pay(handler: PaymentHandler) = handler.handlePackage(request)
    }

    @Parcelize
    data class PayBill(val request: PayBillRequest) : PaymentRequest() {
        override val originalRequest get() = request
        /**
         * Shares BILL with PackagePayment of serviceType BILL, so code that branches on
         * transactionType cannot tell the two apart.
         */
        override val transactionType get() = Transaction.Type.BILL
        override fun pay(handler: PaymentHandler) = handler.handleBill(request)
    }

    /**
     * Data class equality and hashCode come only from `request`, so two FreeWayToll wrappers
     * around equal requests are equal, as with every subclass here.
     */
    @Parcelize
    data class FreeWayToll(val request: PayFreewayTollRequest) : PaymentRequest() {
        override val originalRequest get() = request
        /**
         * Freeway toll payment uses the FREEWAY type and is sent to handleFreeWayToll.
         */
        override val transactionType get() = Transaction.Type.FREEWAY
        override fun pay(handler: PaymentHandler) = handler.handleFreeWayToll(request)
    }

}
