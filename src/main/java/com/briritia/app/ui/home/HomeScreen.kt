/*
 * Renders the home screen and connects it to HomeViewModel. HomeScreen collects the view model's
 * state into Compose state and passes it to HomeContent. HomeContent draws a fixed header (logo,
 * balance card and quick actions) above a scrolling column of services and banners. Every click
 * becomes a HomeEvent and is sent back through viewModel.onEvent. Navigation runs the other way:
 * one collector on the view model's eventFlow maps each UIEvent to one of the navigation callbacks
 * passed in by the caller.
 */
package com.briritia.app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.domain.model.HomeService
import com.briritia.app.ui.component.DoubleBackPressToExit
import com.briritia.app.ui.component.JiringLogo
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.home.component.BalanceCard
import com.briritia.app.ui.home.component.Banners
import com.briritia.app.ui.home.component.QuickActionsSection
import com.briritia.app.ui.home.component.ServicesSection
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateless: it reads only from state and reports user actions through onEvent, so it can be
 * driven by any state holder.
 */
@Composable
fun HomeContent(
    state: HomeState,
    onEvent: (HomeEvent) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.secondary)
            .padding(horizontal = 12.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        JiringLogo(
            modifier = Modifier
                .height(48.dp),
        )

        // hideAmount follows balanceLoading rather than loading, so the amount is hidden only
        // while the wallet balance loads, separately from the service lists.
        BalanceCard(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp),
            wallet = state.userWallet,
            hideAmount = state.balanceLoading,
            onChargeWalletClick = { onEvent(HomeEvent.ChargeWalletClicked) },
            onScoreClick = { onEvent(HomeEvent.ScoreClicked) }
        )

        Spacer(Modifier.height(16.dp))

        QuickActionsSection(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp),
            services = state.quickActions,
            title = state.quickActionsTitle,
            isLoading = state.loading,
            onServiceClick = { onEvent(HomeEvent.ServiceClicked(it)) }
        )

        Spacer(Modifier.height(12.dp))

        // Only this inner column scrolls, so the logo, balance card and quick actions above it
        // stay pinned while services and banners move.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {

            ServicesSection(
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp),
                services = state.services,
                isLoading = state.loading,
                title = state.servicesTitle,
                onServiceClick = { onEvent(HomeEvent.ServiceClicked(it)) },
                onSeeAllClicked = { onEvent(HomeEvent.SeeAllClicked) }
            )

            // Banner clicks are reported as ServiceClicked, so a banner goes through the same
            // event handling as a service tile.
            Banners(
                banners = state.banners,
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp),
                onBannerClick = { onEvent(HomeEvent.ServiceClicked(it)) },
                isLoading = state.loading
            )
        }

    }

    DoubleBackPressToExit()
}

@Composable
fun HomeScreen(
    viewModel: HomeViewModel = hiltViewModel(),
    navigateToServiceScreen: (HomeService) -> Unit,
    navigateToChargeWallet: () -> Unit,
    navigateToToCampaign: () -> Unit,
    navigateToServices: () -> Unit
) {
    // Keyed on Unit, so the collector starts once when HomeScreen enters composition, is not
    // restarted on recomposition and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        // collectLatest cancels the handling of one event if another arrives first; the navigation
        // callbacks here are plain calls, so each one finishes before the next event is read.
        viewModel.eventFlow.collectLatest {
            when (it) {
                is HomeViewModel.UIEvent.NavigateToServiceScreen -> navigateToServiceScreen(it.service)
                HomeViewModel.UIEvent.NavigateToChargeWallet -> navigateToChargeWallet()
                HomeViewModel.UIEvent.NavigateToCampaign -> navigateToToCampaign()
                HomeViewModel.UIEvent.NavigateToServices -> navigateToServices()
            }
        }
    }

    // Collection pauses while the lifecycle is below STARTED, the default minimum state, so state
    // updates are not collected while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()

    HomeContent(
        state = state,
        onEvent = viewModel::onEvent
    )

}

@LightAndDarkPreview
@Composable
private fun HomeScreenPreview() {
    JiringTheme {
        // The navigation callbacks are no-ops, so any navigation event emitted in the preview has
        // no effect.
        HomeScreen(
            navigateToServiceScreen = {},
            navigateToChargeWallet = {},
            navigateToToCampaign = {},
            navigateToServices = {}
        )
    }
}
