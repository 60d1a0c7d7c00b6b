/*
 * Holds immutable UI state for the three inquiry tabs: each tab's input, its validation flag, the
 * bank list and the loading status. Derived getters choose per tab whether the inquiry button is
 * enabled and which fee transaction type applies.
 */
package com.briritia.app.ui.sheba_inquiry

import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.sheba_inquiry.response.BankNameResponse
import com.briritia.app.ui.sheba_inquiry.component.AccountType
import com.briritia.app.ui.sheba_inquiry.component.InquiryTab

data class ShebaInquiryState(
    val isLoading: Boolean = false,
    val banks: List<BankNameResponse> = listOf(),
    val selectedTab: InquiryTab = InquiryTab.CardToSheba,
    val cardNumber: String = "",
    val cardNumberValidation: Boolean = false,
    val accountNumber: String = "",
    val selectedBank: BankNameResponse? = null,
    val accountNumberValidation: Boolean = false,
    val sheba: String = "",
    val shebaValidation: Boolean = false,
    val accountType: AccountType = AccountType.DEPOSIT
) {
    /**
     * Only the selected tab's fields count. AccountToSheba needs both a valid account number and a
     * chosen bank, so a valid account with selectedBank null gives false.
     */
    val inquiryButtonEnabled: Boolean
        get() = when (selectedTab) {
            InquiryTab.CardToSheba -> cardNumberValidation
            InquiryTab.AccountToSheba -> accountNumberValidation && selectedBank != null
            InquiryTab.ShebaToAccount -> shebaValidation
        }

    /**
     * sheba is kept without the country prefix. For example, sheba "123" yields "IR123".
     */
    val shebaWithIRPrefix: String
        get() = "IR${sheba}"

    /**
     * Recomputed from selectedTab on each read, so switching tabs changes the fee type with no
     * extra state.
     */
    val transactionType: Transaction.Type
        get() = when (selectedTab) {
            InquiryTab.CardToSheba -> Transaction.Type.CARD_TO_SHEBA_INQUIRY_FEE
            InquiryTab.AccountToSheba -> Transaction.Type.ACCOUNT_TO_SHEBA_INQUIRY_FEE
            InquiryTab.ShebaToAccount -> Transaction.Type.SHEBA_TO_ACCOUNT_INQUIRY_FEE
        }
}
