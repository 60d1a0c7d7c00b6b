/*
 * Lets one class stand in for many one-argument function references: selector picks the callee
 * when the object is built, and invoke casts arg to that callee's type. Selectors 0 to 11 reach UI
 * extension functions, a package filter check and a JSON builder setup, and 12 onwards forward to
 * PaymentHandlerImpl. The result is whatever the callee returns, so callers must know which
 * selector they built.
 */
package unnamed

import com.briritia.app.data.offline_services.model.JsonPackageItem
import com.briritia.app.data.remote.car_documents.CarDocumentsResponse
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse
import com.briritia.app.data.remote.driving_license_negative_point.response.DrivingLicenseNegativePointResponse
import com.briritia.app.data.remote.motorcycle.image.MotorcycleFineImageResponse
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse
import com.briritia.app.data.remote.operator.SimCardType
import com.briritia.app.data.remote.operator.response.OperatorDto
import com.briritia.app.data.remote.passport_status.response.PassportStatusResponse
import com.briritia.app.data.remote.sayyad_cheque_inquiry.response.InquirySayyadChequeResponse
import com.briritia.app.data.remote.sheba_inquiry.response.AccountToShebaResponse
import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.ui.card_to_card.component.ignoreCardSelection
import com.briritia.app.ui.component.number_input.ignoreNumberText
import com.briritia.app.ui.component.number_input.ignoreNumberFlag
import com.briritia.app.ui.component.number_input.ignoreContactSelected
import com.briritia.app.ui.component.operator.ignoreOperatorSelected
import com.briritia.app.ui.component.operator.ignoreSimCardTypeSelected
import com.briritia.app.ui.component.operator.ignoreTextChanged
import com.briritia.app.ui.motorcycle_fine.main_page.MotorcycleFineEvent
import com.briritia.app.ui.motorcycle_fine.main_page.ignoreEvent
import com.briritia.app.ui.motorcycle_fine.main_page.component.ignoreText
import com.briritia.app.ui.motorcycle_fine.main_page.component.ignoreTextInput
import com.briritia.app.ui.offline_services.OfflineServicesViewModel
import com.briritia.app.ui.pre_receipt.viewmodel.PaymentHandlerImpl
import com.briritia.app.util.contact.Contact
import kotlinx.serialization.json.JsonBuilder

// Dispatches to one of several one-argument functions chosen by selector.
class MethodRefDispatcher(val selector: Int) : (Any?) -> Any? {
    /**
     * Casts are checked only here: a wrong type throws ClassCastException, and a null arg where a
     * non-null type is expected throws NullPointerException. Any selector outside 0 to 28,
     * negative ones included, falls to the last branch and treats arg as a String.
     */
    override fun invoke(arg: Any?): Any? = when (selector) {
        // Selectors 0 to 8 call extension functions on the cast argument and return their result.
        0 -> (arg as MotorcycleFineEvent).ignoreEvent()
        1 -> (arg as String).ignoreTextInput()
        2 -> (arg as String).ignoreText()
        3 -> (arg as OperatorDto).ignoreOperatorSelected()
        4 -> (arg as SimCardType).ignoreSimCardTypeSelected()
        5 -> (arg as String).ignoreTextChanged()
        6 -> (arg as String).ignoreNumberText()
        7 -> (arg as Boolean).ignoreNumberFlag()
        8 -> (arg as Contact).ignoreContactSelected()
        // Yields true only when serviceType is non-null and equals INTERNET in any letter case:
        // internet or Internet give true, while null or INTERNET_PLUS give false.
        9 -> ((arg as JsonPackageItem).serviceType?.equals("INTERNET", ignoreCase = true)) == true
        10 -> OfflineServicesViewModel.configureJson(arg as JsonBuilder)
        11 -> (arg as BankCardInfo).ignoreCardSelection()
        // From selector 12 onwards each branch passes a single response object, list or string on
        // to one PaymentHandlerImpl member.
        12 -> PaymentHandlerImpl.toMotorcycleInquiryNoDetail(arg as MotorcycleInquiryNoDetailResponse)
        // The List<*> cast checks only that arg is a List; its element types are not checked here.
        13 -> PaymentHandlerImpl.toCarFineReceipt(arg as List<*>)
        14 -> PaymentHandlerImpl.passThroughBill(arg as String)
        15 -> PaymentHandlerImpl.toDrivingLicenseNegativePointReceipt(arg as DrivingLicenseNegativePointResponse)
        16 -> PaymentHandlerImpl.passThroughPackage(arg as String)
        17 -> PaymentHandlerImpl.toMotorcycleFineImage(arg as MotorcycleFineImageResponse)
        18 -> PaymentHandlerImpl.toCarFineInquiryNoDetail(arg as CarFineInquiryNoDetailResponse)
        19 -> PaymentHandlerImpl.toMotorcycleFineDetail(arg as MotorcycleFineDetailResponse)
        20 -> PaymentHandlerImpl.toCarDocumentsReceipt(arg as CarDocumentsResponse)
        21 -> PaymentHandlerImpl.toPassportStatusReceipt(arg as PassportStatusResponse)
        22 -> PaymentHandlerImpl.toAccountToShebaReceipt(arg as AccountToShebaResponse)
        23 -> PaymentHandlerImpl.passThroughFreewayToll(arg as String)
        24 -> PaymentHandlerImpl.toCarFineDetail(arg as CarFineDetailResponse)
        25 -> PaymentHandlerImpl.toMotorTrafficFineReceipt(arg as List<*>)
        26 -> PaymentHandlerImpl.toSayyadChequeReceipt(arg as InquirySayyadChequeResponse)
        27 -> PaymentHandlerImpl.toActivePlatesReceipt(arg as List<*>)
        28 -> PaymentHandlerImpl.toDrivingLicenseStatusReceipt(arg as List<*>)
        else -> PaymentHandlerImpl.passThroughCarStatus(arg as String)
    }
}
