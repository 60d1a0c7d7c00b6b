/*
 * Holds inquiry screen values; defaults mean idle, empty number, disabled button.
 */
package com.briritia.app.ui.sayyad_cheque_inquiry

data class InquirySayyadChequeState(
    val isLoading: Boolean = false,
    val sayyadChequeNumber: String = "",
    val inquiryButtonEnabled: Boolean = false,
)
