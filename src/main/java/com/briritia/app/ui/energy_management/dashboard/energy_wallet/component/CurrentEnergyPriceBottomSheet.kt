/*
 * Shows a modal bottom sheet with a title and two price rows for one energy type. isGas, worked
 * out once, picks both the unit string and the word in the title. Each row is a PriceCard: a card
 * with the label at the start and the price and unit at the end, coloured from depositCardColors.
 */
package com.briritia.app.ui.energy_management.dashboard.energy_wallet.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.data.remote.energy_management.response.EnergyPricesResponse
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.EnergyType

/**
 * Today's buy and sell price of one energy type. Anything not reported as gas is shown as
 * electricity, as the wallet details sheet does; a missing price shows as 0.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CurrentEnergyPriceBottomSheet(
    energyPricesResponse: EnergyPricesResponse,
    onDismiss: () -> Unit
) {
    // Any other value of energyType, null included, fails this test and gives the electricity
    // strings.
    val isGas = energyPricesResponse.energyType == EnergyType.GAS.value
    val unit = stringResource(if (isGas) R.string.gas_unit else R.string.electricity_unit)
    // skipPartiallyExpanded makes the sheet open fully expanded, with no half-open stop.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surfaceBright
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The title is two resources joined by a space, for example the current-price text
            // followed by the gas word.
            CustomText(
                text = "${stringResource(R.string.current_energy_price)} ${stringResource(if (isGas) R.string.gas else R.string.electricity)}",
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.titleMedium
            )
            // The price is printed as it comes, with no grouping. A buyPrice of 1200 shows "1200 /
            // " followed by the unit, and a null price shows "0 / " followed by the unit.
            PriceCard(stringResource(R.string.buy_price), "${energyPricesResponse.buyPrice ?: 0} / $unit", depositCardColors[2])
            // The rows use entries 2 and 1 of depositCardColors, so that list must hold at least
            // three colours.
            PriceCard(stringResource(R.string.sell_price), "${energyPricesResponse.sellPrice ?: 0} / $unit", depositCardColors[1])
        }
    }
}

/**
 * The text colour is a fixed dark grey, so the background colours passed in must be light enough
 * to read it against.
 */
@Composable
private fun PriceCard(label: String, value: String, backgroundColor: Color) {
    CustomCard(
        modifier = Modifier.fillMaxWidth(),
        containerColor = backgroundColor,
        contentColor = Color(0xFF212121)
    ) {
        // SpaceBetween pushes the label to the start and the value to the end of the full-width
        // row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomText(text = label, style = MaterialTheme.typography.bodyMedium, color = Color(0xFF212121))
            CustomText(text = value, style = MaterialTheme.typography.titleMedium, color = Color(0xFF212121))
        }
    }
}
