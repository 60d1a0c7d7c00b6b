/*
 * Closed set of user actions on the charge-packages screen, so a handler's when can cover each
 * case: choosing a tab or package, stepping or typing the amount, reporting its validity, and
 * continuing.
 */
package com.briritia.app.ui.charge.charge_packages

import com.briritia.app.data.remote.packages.response.ChargePackageDetail

sealed interface ChargePackagesEvent {
    data class OnTabSelected(val index: Int) : ChargePackagesEvent
    data class OnPackageDetailSelected(val detail: ChargePackageDetail) : ChargePackagesEvent
    data object IncreaseAmount : ChargePackagesEvent
    data object DecreaseAmount : ChargePackagesEvent
    /**
     * Carries the amount as raw text, not a parsed number.
     */
    data class AmountChanged(val amount: String) : ChargePackagesEvent
    data class AmountValidationChanged(val isValid: Boolean) : ChargePackagesEvent
    data object ContinueClicked : ChargePackagesEvent
}
