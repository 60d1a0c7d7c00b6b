/*
 * Lists the button clicks the receipt screen reports, one singleton object per button.
 */
package com.briritia.app.ui.receipt

sealed class ReceiptEvent {

    data object ShareButtonClicked : ReceiptEvent()

    data object ColorGuideButtonClicked : ReceiptEvent()

    data object RepeatTransactionButtonClicked : ReceiptEvent()

    data object ReturnButtonClicked : ReceiptEvent()
}
