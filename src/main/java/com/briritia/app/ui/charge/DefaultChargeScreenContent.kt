package com.briritia.app.ui.charge

import androidx.compose.runtime.Composable

// Shows the charge screen content with a default state and ignores all events.
internal val defaultChargeScreenContent: @Composable () -> Unit = {
    ChargeScreenContent(ChargeState(), {})
}
