/*
 * Renders EnergyWalletDetailsContent for electricity using the WalletDetailsResponse.sample data.
 */
package com.briritia.app.ui.energy_management.dashboard.energy_wallet.component

import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.energy_management.response.WalletDetailsResponse
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.EnergyType

@Composable
private fun EnergyWalletDetailsBottomSheetLambda() {
    // The content composable is called directly, without any surrounding bottom sheet or dismiss
    // handling.
    EnergyWalletDetailsContent(
        energyType = EnergyType.ELECTRICITY,
        walletDetails = WalletDetailsResponse.sample
    )
}
