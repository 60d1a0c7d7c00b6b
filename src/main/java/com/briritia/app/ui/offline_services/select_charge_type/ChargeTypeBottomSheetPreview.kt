/*
 * Draws the charge-type bottom sheet content with handlers that do nothing, so it can render with
 * no live event handling.
 */
package com.briritia.app.ui.offline_services.select_charge_type

import androidx.compose.runtime.Composable

import com.briritia.app.ui.offline_services.OfflineServicesEvent

object ChargeTypeBottomSheetPreview {

    fun handleEvent(event: OfflineServicesEvent) {
        //No-opt
    }

    fun noOpAction() {
        //No-opt
    }

    @Composable
    operator fun invoke() {
        // Passes function references to the no-op members above as the event handler and the
        // second action.
        SelectChargeTypeBottomSheetContent(
            ::handleEvent, ::noOpAction
        )
    }
}
