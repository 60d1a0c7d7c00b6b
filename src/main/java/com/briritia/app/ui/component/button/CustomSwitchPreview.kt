/*
 * Shows CustomSwitch switched on with a string resource title; the toggle callback ignores the new
 * value, and checked is a constant, so it stays true.
 */
package com.briritia.app.ui.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briritia.app.R

object CustomSwitchPreview {
    @Composable
    fun Content() {
        CustomSwitch(
            title = stringResource(R.string.customer_club_warning_text1),
            checked = true,
            onCheckedChange = ::noOpToggleAction
        )
    }

    private fun noOpToggleAction(checked: Boolean) = Unit
}
