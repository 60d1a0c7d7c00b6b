/*
 * Renders CurrentEnergyPriceBottomSheet with the EnergyPricesResponse.sample data and a dismiss
 * callback that does nothing.
 */
package com.briritia.app.ui.energy_management.dashboard.energy_wallet.component

import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.energy_management.response.EnergyPricesResponse

@Composable
private fun CurrentEnergyPriceBottomSheetLambda() {
    CurrentEnergyPriceBottomSheet(
        energyPricesResponse = EnergyPricesResponse.sample,
        onDismiss = {}
    )
}
