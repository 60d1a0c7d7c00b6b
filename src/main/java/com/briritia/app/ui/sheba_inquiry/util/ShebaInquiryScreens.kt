/*
 * Declares the sheba inquiry screen as a serializable navigation destination object.
 */
package com.briritia.app.ui.sheba_inquiry.util

import kotlinx.serialization.Serializable

sealed class ShebaInquiryScreens {
    @Serializable
    data object ShebaInquiryScreen : ShebaInquiryScreens()
}
