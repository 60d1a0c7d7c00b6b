/*
 * Renders the OTP entry content for design-time previews, once in the default locale and once in
 * Persian. It uses a default, empty state, a no-op event handler and a remembered standard bottom
 * sheet state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp

import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(name = "motorcycle_enter_otp")
@Preview(name = "motorcycle_enter_otp", locale = "fa")
fun MotorcycleEnterOTPPreview() {
    val state = MotorcycleEnterOTPState()
    val sheetState = rememberStandardBottomSheetState()

    MotorcycleEnterOTPContent(
        state = state,
        onEvent = {},
        sheetState = sheetState
    )
}
