/*
 * Shows CustomOutlinedButton enabled and not loading, with a string resource label and a click
 * handler that does nothing, so the component can be previewed alone.
 */
package com.briritia.app.ui.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briritia.app.R

object CustomOutlineButtonPreview {
    @Composable
    fun Content() {
        CustomOutlinedButton(
            text = stringResource(R.string.open_success_tps_sticker),
            onClick = ::noOpAction,
            enabled = true,
            isLoading = false
        )
    }

    private fun noOpAction() = Unit
}
