/*
 * Shows the wallet screen from a view model's state and sends user actions back to it as
 * WalletEvent values. WalletScreen collects the state in a lifecycle-aware way and registers a
 * camera launcher whose scan result comes back as a gift-code change. It also handles one-off UI
 * events, either opening a payment URL in the browser or launching the camera, and reloads the
 * balance on every resume. WalletContent keeps no state of its own: it stacks the balance, charge
 * and gift card sections in a scrolling column and adds a loading spinner while a request runs.
 */
package com.briritia.app.ui.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.ui.camera.CameraLauncherHandler
import com.briritia.app.ui.camera.ScannerType
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.ui.wallet.component.ChargeWallet
import com.briritia.app.ui.wallet.component.GiftCard
import com.briritia.app.ui.wallet.component.WalletBalance
import kotlinx.coroutines.flow.collectLatest

@Composable
fun WalletScreen(
    model: WalletViewModel = hiltViewModel(),
    navController: NavController,
    openIpgInBrowser: (url: String, token: String) -> Unit,
) {
    val state by model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    val cameraLauncherHandler =
        remember(navController) {
            CameraLauncherHandler(navController, ScannerType.GIFT_CARD_NUMBER) { result ->
                model.onEvent(WalletEvent.GiftCodeChanged(result))
            }
        }

    // Runs during composition, so it comes before the effect below starts collecting the events
    // that call launch.
    cameraLauncherHandler.RegisterLauncher()

    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves; collectLatest cancels an unfinished handler when a newer event arrives.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is WalletViewModel.UiEvent.NavigateToUrl -> openIpgInBrowser(event.url, event.token)

                WalletViewModel.UiEvent.ShowCamera -> {
                    cameraLauncherHandler.launch(context)
                }
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // A newly added observer is brought up to the current lifecycle state, so an already resumed
    // screen also gets ON_RESUME and loads the balance at once; onDispose removes the observer so
    // the balance stops reloading once the screen is gone.
    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    model.getBalance()
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    WalletContent(state, model::onEvent)
}

@Composable
fun WalletContent(
    state: WalletState,
    onEvent: (WalletEvent) -> Unit,
) {
    val isLoading = state.isLoading

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(4.dp))

        WalletBalance(state.balance)

        ChargeWallet(state, onEvent)

        GiftCard(state, onEvent)
    }

    // Composed only while isLoading is true, and the content stays composed underneath it.
    if (isLoading) LoadingSpinner(backgroundColor = Color.Black.copy(alpha = 0.3f))
}

@PreviewLightDark
@Composable
private fun WalletScreenPreview() {
    JiringTheme {
    }
}
