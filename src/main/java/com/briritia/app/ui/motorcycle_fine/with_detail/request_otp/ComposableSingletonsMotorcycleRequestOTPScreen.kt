/*
 * Holds a composable that draws MotorcycleRequestOTPContent with confirm enabled, an empty lambda
 * and a standard bottom sheet state.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.request_otp

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable

/**
 * Opt-in is required because rememberStandardBottomSheetState is experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
val `lambda_1` =
    @Composable
    { MotorcycleRequestOTPContent(MotorcycleRequestOTPState(isConfirmButtonEnabled = true), {}, rememberStandardBottomSheetState()) }
