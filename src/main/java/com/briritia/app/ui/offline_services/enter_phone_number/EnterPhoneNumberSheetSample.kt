/*
 * Renders the phone-number sheet content with no arguments, so any parameters take their defaults.
 */
package com.briritia.app.ui.offline_services.enter_phone_number

import androidx.compose.runtime.Composable

internal val enterPhoneNumberSheetSample: @Composable () -> Unit = {
    EnterNumberBottomSheetContent()
}
