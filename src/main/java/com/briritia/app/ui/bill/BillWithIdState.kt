/*
 * Form state for bill-by-id entry; confirm needs both ids non-blank.
 */
package com.briritia.app.ui.bill

data class BillWithIdState(
    val isLoading: Boolean = false,
    val billId: String = "",
    val paymentId: String = "",
) {
    val isConfirmButtonEnabled: Boolean
        get() = billId.isNotBlank() && paymentId.isNotBlank()
}
