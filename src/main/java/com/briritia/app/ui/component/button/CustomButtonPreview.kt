/*
 * Renders CustomButton with fixed sample arguments (full width, enabled, not loading, with an
 * icon) so it can be shown on its own; its click callback does nothing.
 */
package com.briritia.app.ui.component.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.briritia.app.R

object CustomButtonPreview {
    @Composable
    fun Content() {
        CustomButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.open_success_tps_sticker),
            onClick = ::noOpAction,
            enabled = true,
            isLoading = false,
            iconId = R.drawable.ic_online_payment
        )
    }

    /**
     * Takes no arguments and does nothing, so it can be passed as the onClick reference.
     */
    private fun noOpAction() = Unit
}
