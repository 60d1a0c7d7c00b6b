/*
 * Holds a composable lambda that renders ShebaInquiryContent with a default ShebaInquiryState and
 * a handler that drops every event.
 */
package com.briritia.app.ui.sheba_inquiry

import androidx.compose.runtime.Composable

object ComposableSingletons {
    internal var lambda1: @Composable () -> Unit = {
        ShebaInquiryContent(ShebaInquiryState(), ::ignoreEvent)
    }

    private fun ignoreEvent(it: ShebaInquiryEvent) {
        // This method is intentionally left blank.
    }
}
