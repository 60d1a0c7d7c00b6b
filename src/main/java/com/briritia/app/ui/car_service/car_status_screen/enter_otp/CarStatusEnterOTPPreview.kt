/*
 * Renders the OTP entry content for previews, using a default state and a no-op event handler.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_otp

import androidx.compose.runtime.Composable

object CarStatusEnterOTPPreview {
    @Composable
    fun renderPreview() {
        CarStatusEnterOTPContent(CarStatusEnterOTPState(), {})
    }
}
