package com.briritia.app.ui.crash

import androidx.compose.runtime.Composable

/**
 * lambda_1 is one shared instance, so every use sees the same no-op actions.
 */
internal object ComposableSingletons {
    // Crash screen content with no-op actions
    internal val lambda_1: @Composable () -> Unit = {
        CrashScreen({}, {})
    }
}
