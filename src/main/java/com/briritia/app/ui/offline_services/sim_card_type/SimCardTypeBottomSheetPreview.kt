/*
 * Draws the SIM card type bottom sheet content with two handlers that do nothing, so it renders
 * without any live event handling.
 */
package com.briritia.app.ui.offline_services.sim_card_type

import androidx.compose.runtime.Composable

import com.briritia.app.ui.offline_services.OfflineServicesEvent

object SimCardTypeBottomSheetPreview {
    fun handleEvent(event: OfflineServicesEvent) {
        // No-op
    }

    fun noOpAction() {

        // No-op
    }

    @Composable
    operator fun invoke() {
        SelectSimCardTypeBottomSheetContent(::handleEvent, ::noOpAction)
    }
}
