/*
 * Shows the energy dashboard: screen state from the view model drives a three-tab pager, and
 * one-shot events from the view model are copied into local state that opens bottom sheets. User
 * actions go back to the view model through onEvent. The view model answers with either new state
 * or events on eventFlow. Events either set energyPrices or walletDetails, which opens the
 * matching sheet, or trigger navigation. Dismissing a sheet sets its value back to null, so the
 * next matching event opens it again.
 */
package com.briritia.app.ui.energy_management.dashboard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.data.remote.energy_management.response.EnergyPricesResponse
import com.briritia.app.data.remote.energy_management.response.WalletDetailsResponse
import com.briritia.app.ui.component.CustomTabPager
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.EnergyType
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.EnergyWallet
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.component.CurrentEnergyPriceBottomSheet
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.component.EnergyWalletDetailsBottomSheet
import com.briritia.app.ui.energy_management.dashboard.household_info.HouseHoldInfo
import com.briritia.app.ui.energy_management.dashboard.subscription_info.SubscriptionInfo
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

@Composable
fun EnergyDashboardScreen(
    viewModel: EnergyDashboardViewModel = hiltViewModel(),
    navigateToCivilRegistration: () -> Unit,
) {
    // A non-null value is what keeps the price sheet open. Null means the sheet is closed.
    var energyPrices by remember { mutableStateOf<EnergyPricesResponse?>(null) }
    // Pairs the resolved energy type with details that may be null, so the sheet can still open
    // with a type when the response carries no details.
    var walletDetails by remember { mutableStateOf<Pair<EnergyType, WalletDetailsResponse?>?>(null) }

    // Keyed on Unit, so collection starts once when the screen enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is EnergyDashboardViewModel.UIEvent.ShowEnergyPrices -> {
                    energyPrices = event.energyPrices
                }
                EnergyDashboardViewModel.UIEvent.NavigateToCivilRegistration -> {
                    navigateToCivilRegistration()
                }
                is EnergyDashboardViewModel.UIEvent.ShowWalletDetails -> {
                    // Anything that is not reported as gas is shown as electricity
                    val type = if (event.walletDetails?.energyType == EnergyType.GAS.value) {
                        EnergyType.GAS
                    } else {
                        EnergyType.ELECTRICITY
                    }
                    walletDetails = type to event.walletDetails
                }
            }
        }
    }

    // Collection pauses while the lifecycle is below STARTED, and the last value is kept for
    // composition.
    val stateValue = viewModel.state.collectAsStateWithLifecycle().value
    
    EnergyDashboardContent(
        state = stateValue,
        onEvent = viewModel::onEvent
    )

    // Bottom Sheets
    energyPrices?.let { response ->
        CurrentEnergyPriceBottomSheet(
            energyPricesResponse = response,
            onDismiss = { energyPrices = null }
        )
    }

    // Destructures the pair; the details part may still be null when passed to the sheet.
    walletDetails?.let { (type, details) ->
        EnergyWalletDetailsBottomSheet(
            energyType = type,
            walletDetails = details,
            onDismiss = { walletDetails = null }
        )
    }
}

@Composable
fun EnergyDashboardContent(
    state: DashboardState,
    onEvent: (DashboardEvent) -> Unit
) {
    // The start page comes from state.selectedTabIndex. Each tab change is reported as TabChanged,
    // so the index is kept in view model state rather than in this composable.
    CustomTabPager(
        modifier = Modifier.fillMaxSize().padding(8.dp),
        items = EnergyDashboardTab.entries,
        tabLabelMapper = { it.title.asString() },
        initialPage = state.selectedTabIndex,
        onTabChanged = { index -> onEvent(DashboardEvent.TabChanged(index)) }
    ) { tab ->
        when (tab) {
            EnergyDashboardTab.HOUSE_HOLD_INFO -> HouseHoldInfo(
                response = state.householdInfo,
                navigateToCivilRegistration = { onEvent(DashboardEvent.CivilRegistrationClicked) }
            )
            // The prices and details loading types are passed as separate arguments, and enabled
            // comes from iconsEnabled() on the state.
            EnergyDashboardTab.ENERGY_WALLET -> EnergyWallet(
                response = state.energyWallet,
                selectedTypeFirst = state.pricesLoadingType,
                selectedTypeSecond = state.detailsLoadingType,
                enabled = state.iconsEnabled(),
                onClickPrices = remember(onEvent) { { type: EnergyType -> onEvent(DashboardEvent.OnClickEnergyPrices(type)) } },
                onClickDetails = remember(onEvent) { { type: EnergyType -> onEvent(DashboardEvent.OnClickEnergyDetails(type)) } }
            )
            EnergyDashboardTab.HOUSES -> SubscriptionInfo(response = state.subscriptionsInfo)
        }
    }

    // The spinner depends only on state.loading and is emitted after the pager, whatever tab is
    // selected.
    if (state.loading) {
        LoadingSpinner()
    }
}

@LightAndDarkPreview
@Composable
fun EnergyDashboardPreview() {
    JiringTheme {
        // Uses a default DashboardState with only pricesLoadingType set, and an onEvent that
        // ignores every event.
        EnergyDashboardContent(
            state = DashboardState(
                pricesLoadingType = EnergyType.ELECTRICITY
            ),
            onEvent = {}
        )
    }
}
