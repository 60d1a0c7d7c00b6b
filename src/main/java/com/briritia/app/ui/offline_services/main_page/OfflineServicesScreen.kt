/*
 * Draws the offline services main page and connects it to OfflineServicesViewModel.
 * OfflineServicesScreen collects the view model's state and passes it to the stateless
 * OfflineServicesContent, which sends top-bar and service clicks back as OfflineServicesEvent
 * values through onEvent. The view model answers on its eventFlow with UIEvent values. The screen
 * turns each one into a back press, a dialer intent or a navigation to another offline-services
 * destination.
 */
package com.briritia.app.ui.offline_services.main_page

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.offline_services.OfflineServicesEvent
import com.briritia.app.ui.offline_services.OfflineServicesState
import com.briritia.app.ui.offline_services.OfflineServicesViewModel
import com.briritia.app.ui.offline_services.OfflineServicesScreens
import com.briritia.app.ui.offline_services.component.AdditionalServicesSection
import com.briritia.app.ui.offline_services.component.MainServicesSection
import com.briritia.app.ui.offline_services.component.OfflineServicesTopBar
import com.briritia.app.ui.offline_services.component.WalletSection
import com.briritia.app.ui.offline_services.component.WarningSection
import com.briritia.app.ui.offline_services.enter_phone_number.EnterPhoneNumberBottomSheet
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

/**
 * Holds no state of its own, so any OfflineServicesState can be rendered here, as the preview does
 * with the default one.
 */
@Composable
internal fun OfflineServicesContent(
    state: OfflineServicesState, onEvent: (OfflineServicesEvent) -> Unit
) {
    CustomScaffold(
        topBar = { OfflineServicesTopBar { onEvent(OfflineServicesEvent.BackClicked) } },

        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                WarningSection(Modifier.padding(12.dp))

                // Clicks in the main, additional and wallet sections all become the same
                // ServiceClicked event, so only the view model decides what each service leads to.
                MainServicesSection(services = state.mainServices) { service ->
                    onEvent(OfflineServicesEvent.ServiceClicked(service))
                }

                AdditionalServicesSection(
                    modifier = Modifier.padding(vertical = 6.dp, horizontal = 8.dp),
                    services = state.additionalServices
                ) { service ->
                    onEvent(OfflineServicesEvent.ServiceClicked(service))
                }

                WalletSection(
                    modifier = Modifier.padding(vertical = 6.dp, horizontal = 8.dp),
                    service = state.walletServices
                ) { service ->
                    onEvent(OfflineServicesEvent.ServiceClicked(service))
                }
            }
        },

        )

    // The bottom sheet sits outside the scaffold and gets the same onEvent, so its actions go
    // through the view model like the other clicks.
    if (state.showEnterPhoneNumber) {
        EnterPhoneNumberBottomSheet(onEvent = onEvent)
    }
}

@LightAndDarkPreview
@Composable
private fun OfflineServicesPreview() {
    JiringTheme {
        // The default state and the empty handler let the layout render with no view model; clicks
        // in the preview do nothing.
        OfflineServicesContent(state = OfflineServicesState(), onEvent = {})
    }
}

@Composable
fun OfflineServicesScreen(
    navController: NavHostController, viewModel: OfflineServicesViewModel
) {
    val context = LocalContext.current
    // This can be null when no dispatcher owner is provided, and the ?. call below then turns
    // OnBackClicked into a no-op.
    val backPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Keying on Unit starts the collector once when the screen enters composition, so
    // recompositions do not restart it or drop events.
    LaunchedEffect(key1 = Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                OfflineServicesViewModel.UIEvent.OnBackClicked -> {
                    backPressedDispatcher?.onBackPressed()
                }

                is OfflineServicesViewModel.UIEvent.OpenPhoneIntent -> {
                    // A null or blank code opens nothing. Otherwise the code is URI-encoded before
                    // it goes into the tel: URI, so "*140#" becomes "tel:*140%23" and the # is not
                    // read as a fragment. ACTION_DIAL only fills in the dialer and does not place
                    // the call.
                    event.code?.let {
                        if (it.isNotBlank()) {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:${Uri.encode(it)}")
                                )
                            )
                        }
                    }
                }

                OfflineServicesViewModel.UIEvent.ShowOperators -> {
                    // Remove the MCI warning dialog from the back stack
                    navController.navigate(OfflineServicesScreens.Operators) {
                        // With inclusive set, the MCIWarningDialog entry and everything above it
                        // are popped, so pressing back on Operators skips the dialog.
                        this.popUpTo<OfflineServicesScreens.MCIWarningDialog> {
                            this.inclusive = true
                        }
                    }
                }

                OfflineServicesViewModel.UIEvent.ShowChargeTypes -> {
                    navController.navigate(OfflineServicesScreens.ChargeTypes)
                }

                OfflineServicesViewModel.UIEvent.ShowChargeTypePrice -> {
                    navController.navigate(OfflineServicesScreens.ChargeTypePrice)
                }

                // This pushes the dialog onto the back stack, and ShowOperators later removes it.
                OfflineServicesViewModel.UIEvent.ShowMCIWarning -> {
                    navController.navigate(OfflineServicesScreens.MCIWarningDialog)
                }

                OfflineServicesViewModel.UIEvent.ShowSelectSimCardType -> {
                    navController.navigate(OfflineServicesScreens.SimCardType)
                }

                OfflineServicesViewModel.UIEvent.ShowSelectInternetPackages -> {
                    navController.navigate(OfflineServicesScreens.InternetPackages)
                }
            }
        }
    }
    // The state is collected with lifecycle awareness, so updates pause while the lifecycle is
    // below STARTED, and each new value recomposes the content.
    OfflineServicesContent(
        state = viewModel.state.collectAsStateWithLifecycle().value, onEvent = viewModel::onEvent
    )
}
