/*
 * Keeps one reusable composable lambda that renders the OTP request content with fixed sample
 * state.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable

/**
 * Opt-in is required because the lambda calls rememberStandardBottomSheetState, an experimental
 * Material 3 API, for the content's sheet argument.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsCarFineRequestOTPScreenKt {
    // Sample content with the confirm button enabled and events ignored.
    var `lambda-1`: @Composable () -> Unit = {
        CarFineRequestOTPContent(
            CarFineRequestOTPState(
                isConfirmButtonEnabled = true
            ),
            {},
            rememberStandardBottomSheetState()
        )
    }
}
