/*
 * Renders the warning dialog content with a fixed USSD code, ignoring every event.
 */
package com.briritia.app.ui.offline_services.confirm_dialog

import androidx.compose.runtime.Composable

internal val mciWarningDialogSample: @Composable () -> Unit = {
    MCIWarningDialogContent(
        ussdCode = "*7*1*1*09121234567*1*2#",
        onEvent = {}
    )
}
