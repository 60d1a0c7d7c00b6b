/*
 * Draws the energy wallet screen: an electricity card and a gas card that show amounts from a
 * nullable response, followed by two bulleted footer notes. Each card has two icons. Clicking one
 * sends that card's EnergyType to the caller through onClickPrices or onClickDetails. The caller
 * marks a running request by passing the same type back as selectedTypeFirst or
 * selectedTypeSecond, which sets that card's matching loading flag. The enabled flag turns every
 * card icon on or off together.
 */
package com.briritia.app.ui.energy_management.dashboard.energy_wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.data.remote.energy_management.response.EnergyWalletResponse
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.energy_management.component.InfoCard
import com.briritia.app.ui.theme.JiringTheme

/**
 * A null response, or a null gas or electricity field, leaves that card's value as an empty
 * string. A null selected type, or one that matches neither card, leaves both loading flags off. A
 * given type can mark at most one card as loading.
 */
@Composable
fun EnergyWallet(
    response: EnergyWalletResponse?,
    selectedTypeFirst: EnergyType? = null,
    selectedTypeSecond: EnergyType? = null,
    enabled: Boolean = true,
    onClickPrices: (EnergyType) -> Unit,
    onClickDetails: (EnergyType) -> Unit,
) {
    // Both strings are resolved up front so the footer loop below can draw them with identical
    // bullet rows.
    val footerTitle = listOf(
        stringResource(R.string.number_namr_appear_for_identifier),
        stringResource(R.string.please_use_one_of_the_numbers_in_the_top)
    )

    // Cards appear first and the notes after them, with 12 dp between children. Each card value
    // passes the response amount through toInt before formatting it into its string resource.
    // Electricity uses at_p and gas uses gas_amount_p.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Electricity card
        InfoCard(
            title = stringResource(R.string.electricity),
            value = response?.electricity?.let { stringResource(R.string.at_p, it.toInt()) } ?: "",
            iconRes = R.drawable.ic_lightning_hpl,
            containerColor = Color(0xFF4CAF50),
            modifier = Modifier.fillMaxWidth(),
            hasDetailIcons = true,
            isStatisticLoading = selectedTypeFirst == EnergyType.ELECTRICITY,
            isAnalyticsLoading = selectedTypeSecond == EnergyType.ELECTRICITY,
            iconsEnabled = enabled,
            onClickStatistics = { onClickPrices(EnergyType.ELECTRICITY) },
            onClickAnalytics = { onClickDetails(EnergyType.ELECTRICITY) }
        )

        // Gas card
        InfoCard(
            title = stringResource(R.string.gas_lowercase),
            value = response?.gas?.let { stringResource(R.string.gas_amount_p, it.toInt()) } ?: "",
            iconRes = R.drawable.ic_gas,
            containerColor = Color(0xFFFF9800),
            modifier = Modifier.fillMaxWidth(),
            hasDetailIcons = true,
            isStatisticLoading = selectedTypeFirst == EnergyType.GAS,
            isAnalyticsLoading = selectedTypeSecond == EnergyType.GAS,
            iconsEnabled = enabled,
            onClickStatistics = { onClickPrices(EnergyType.GAS) },
            onClickAnalytics = { onClickDetails(EnergyType.GAS) }
        )

        // Each note gets its own row, so the order of footerTitle sets the order on screen.
        footerTitle.forEach { text ->
            Row(
                modifier = Modifier.padding(8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // This is a 12 dp dot clipped to a circle in the theme's primary color. The 4 dp
                // top padding pushes it down so it lines up with the first line of the top-aligned
                // text beside it.
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primary)
                )
                // This spacer keeps an 8 dp gap between the dot and the note text.
                Spacer(modifier = Modifier.width(8.dp))
                CustomText(
                    text = text
                )
            }
        }
    }
}

/**
 * Renders the sample response with no selection and all defaults. Both cards show values, no
 * loading flags are set, and the icons are enabled, in light and dark themes.
 */
@LightAndDarkPreview
@Composable
private fun EnergyWalletPreview() {
    JiringTheme() {
        EnergyWallet(
            response = EnergyWalletResponse.sample,
            onClickPrices = {},
            onClickDetails = {}
        )
    }
}
