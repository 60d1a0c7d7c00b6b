/*
 * Lists every input the inquiry UI can report as one sealed hierarchy, so a `when` over
 * ShebaInquiryEvent must handle each case. Field text and its validity arrive as separate events,
 * so a value and whether it is valid are reported independently.
 */
package com.briritia.app.ui.sheba_inquiry

import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse
import com.briritia.app.ui.sheba_inquiry.component.AccountType
import com.briritia.app.ui.sheba_inquiry.component.InquiryTab

sealed class ShebaInquiryEvent {
    data class SelectedTabChanged(val tab: InquiryTab) : ShebaInquiryEvent()
    data class BankSelected(val bank: BankNameResponse) : ShebaInquiryEvent()
    data class CardNumberChanged(val cardNumber: String) : ShebaInquiryEvent()
    data class ShebaNumberChanged(val sheba: String) : ShebaInquiryEvent()
    data class ShebaNumberValidationChanged(val isValid: Boolean) : ShebaInquiryEvent()
    data class AccountNumberChanged(val accountNumber: String) : ShebaInquiryEvent()
    data class CardNumberValidationChanged(val isValid: Boolean) : ShebaInquiryEvent()
    data class AccountTypeChanged(val accountType: AccountType) : ShebaInquiryEvent()
    data class AccountNumberValidationChanged(val isValid: Boolean) : ShebaInquiryEvent()
    data class ClipboardDataPasted(val clipboardData: String) : ShebaInquiryEvent()
    data class OnScannerResult(val result: String) : ShebaInquiryEvent()
    /**
     * Button presses carry no payload, so they are singleton objects, unlike the data classes
     * above that carry fields.
     */
    data object ScannerButtonClicked : ShebaInquiryEvent()

    data object InquiryButtonClicked : ShebaInquiryEvent()
}
