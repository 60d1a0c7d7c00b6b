/*
 * User actions from the rate-us content; the continue and checkbox clicks carry the checkbox
 * state.
 */
package com.briritia.app.ui.rate_us

sealed class RateUsEvent {
    data object OnDismissClicked : RateUsEvent()
    data class OnContinueClicked(val isChecked: Boolean) : RateUsEvent()
    data class OnCheckboxClicked(val isChecked: Boolean) : RateUsEvent()
}
