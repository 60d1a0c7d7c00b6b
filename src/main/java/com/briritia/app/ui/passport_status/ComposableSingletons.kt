/*
 * Holds a Compose preview lambda that renders PassportStatusContent with a default
 * PassportStatusState and an empty callback.
 */
package com.briritia.app.ui.passport_status

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val passportStatusPreviewLambda: @Composable () -> Unit = {
        PassportStatusContent(PassportStatusState(), {})
    }
}
