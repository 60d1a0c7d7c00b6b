/*
 * Closed set of serializable screen keys for the Sayyad cheque inquiry, holding one object.
 */
package com.briritia.app.ui.sayyad_cheque_inquiry.utils

import kotlinx.serialization.Serializable

sealed class SayyadChequeInquiryScreens {
    @Serializable
    data object SayyadChequeInquiryScreen : SayyadChequeInquiryScreens()
}
