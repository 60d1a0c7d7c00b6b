/*
 * Defines the three inquiry modes as singleton objects with display titles. Each maps to one
 * ScannerType, and getAllTabs fixes the order in which they are listed.
 */
package com.briritia.app.ui.sheba_inquiry.component

import com.briritia.app.ui.camera.ScannerType

sealed class InquiryTab(val title: String) {
    data object CardToSheba : InquiryTab("کارت به شبا")
    data object AccountToSheba : InquiryTab("حساب به شبا")
    data object ShebaToAccount : InquiryTab("شبا به حساب")

    fun toScannerType(): ScannerType = when (this) {
        CardToSheba -> ScannerType.CARD_NUMBER
        AccountToSheba -> ScannerType.ACCOUNT_NUMBER
        ShebaToAccount -> ScannerType.SHEBA_NUMBER
    }

    companion object {
        fun getAllTabs(): List<InquiryTab> =
            listOf(CardToSheba, AccountToSheba, ShebaToAccount)
    }
}
