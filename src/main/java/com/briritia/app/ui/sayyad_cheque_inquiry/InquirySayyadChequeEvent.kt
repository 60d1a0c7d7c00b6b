/*
 * Lists the actions the inquiry screen reports, such as number edits, validity changes, and
 * inquiry and scanner button taps, each as a sealed subtype.
 */
package com.briritia.app.ui.sayyad_cheque_inquiry

sealed class InquirySayyadChequeEvent {
    internal data class SayyadChequeNumberChanged(
        val sayyadChequeNumber: String,
    ) : InquirySayyadChequeEvent()

    internal data object InquiryButtonClicked : InquirySayyadChequeEvent()

    internal data object ScannerButtonClicked : InquirySayyadChequeEvent()

    internal data class SayyadChequeNumberValidationChanged(
        val isValid: Boolean,
    ) : InquirySayyadChequeEvent()
}
