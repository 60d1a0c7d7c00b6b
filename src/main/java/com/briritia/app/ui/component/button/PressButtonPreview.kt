/*
 * Shows PressButton in a fixed 100 dp square with a string resource label and a click handler that
 * does nothing.
 */
package com.briritia.app.ui.component.button

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R

object PressButtonPreview {
    @Composable
    fun Content() {
        PressButton(
            modifier = Modifier.size(100.dp),
            label = stringResource(R.string.no_car),
            onClick = ::noOpAction
        )
    }

    /**
     * Takes no arguments and returns Unit, so it can be passed as the onClick reference.
     */
    private fun noOpAction() = Unit
}
