/*
 * Renders the charge price bottom sheet content for preview, using a state whose selected charge
 * type is the first entry of ChargeType.chargeTypes and an event handler that drops every event.
 */
package com.briritia.app.ui.offline_services.select_charge_price

import androidx.compose.runtime.Composable
import com.briritia.app.ui.offline_services.OfflineServicesEvent
import com.briritia.app.ui.offline_services.OfflineServicesState
import com.briritia.app.ui.offline_services.select_charge_type.ChargeType

private val ChargeTypePriceSheetPreview: @Composable () -> Unit = {
    val ignoreEvent: (event: OfflineServicesEvent) -> Unit = {}
    val state =
        OfflineServicesState(selectedChargeType = ChargeType.chargeTypes[0])
    SelectChargeTypePriceBottomSheetContent(ignoreEvent, state = state)
}
