/*
 * Exposes a composable lambda that shows OtpBottomSheet with an empty string, three no-op
 * callbacks, false, and a remembered standard sheet state.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import com.briritia.app.ui.component.otp.OtpBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
val carFineEnterOtpSheetLambda = @Composable {
    OtpBottomSheet(
        "", { }, { }, { }, false,
        state = rememberStandardBottomSheetState()
    )
}
