/*
 * Registers the offline services navigation: a nested graph that opens on the main screen and
 * holds six dialog destinations for the warning, operator, charge type, charge price, SIM card
 * type and internet package sheets. buildRootNavGraph wraps buildOfflineServicesNavGraph in that
 * nested graph, so each destination's parent is the OfflineServices graph. Each destination
 * resolves OfflineServicesViewModel and passes it with the NavController to its composable, so
 * selections made in one sheet reach the main screen and the other sheets.
 */
package com.briritia.app.ui.offline_services

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import com.briritia.app.ui.offline_services.confirm_dialog.MCIWarningDialog
import com.briritia.app.ui.offline_services.internet_package.OfflineInternetPackageBottomSheet
import com.briritia.app.ui.offline_services.main_page.OfflineServicesScreen
import com.briritia.app.ui.offline_services.operator.OperatorsBottomSheet
import com.briritia.app.ui.offline_services.select_charge_price.ChargeTypePriceBottomSheet
import com.briritia.app.ui.offline_services.select_charge_type.ChargeTypeBottomSheet
import com.briritia.app.ui.offline_services.sim_card_type.SimCardTypeBottomSheet

internal fun buildRootNavGraph(
    navController: NavHostController,
    navHost: NavGraphBuilder
) {
    // The nested graph is entered at OfflineServicesMain, and its own back stack entry stays alive
    // while any of its destinations is shown, which makes it a usable owner for the shared view
    // model.
    navHost.navigation<OfflineServicesScreens.OfflineServices>(
        startDestination = OfflineServicesScreens.OfflineServicesMain
    ) {
        buildOfflineServicesNavGraph(navController, this)
    }
}

// Every destination shares one view model, scoped to the parent graph's back stack entry when there is one.
internal fun buildOfflineServicesNavGraph(
    navController: NavHostController,
    navigation: NavGraphBuilder
) {
    navigation.composable<OfflineServicesScreens.OfflineServicesMain> {
        // When this builder is called from buildRootNavGraph, the parent is the nested
        // OfflineServices graph.
        val parentRoute = it.destination.parent?.route
        // With a null parent route, hiltViewModel() falls back to this destination's own entry, so
        // the instance is not shared with the dialogs.
        val viewModel: OfflineServicesViewModel = if (parentRoute == null) {
            hiltViewModel()
        } else {
            // Keying remember on the entry does the back stack lookup once per entry, not on every
            // recomposition. getBackStackEntry throws if the parent graph is not on the back
            // stack.
            val parentEntry = remember(it) {
                navController.getBackStackEntry(parentRoute)
            }
            // Using the parent entry as ViewModelStoreOwner hands the same instance to the main
            // screen and every dialog below, so state survives as sheets open and close.
            hiltViewModel(parentEntry)
        }
        OfflineServicesScreen(navController, viewModel)
    }

    // Dialog destinations draw over the main screen, which stays on the back stack beneath them.
    // This dialog and the following sheets repeat the same view model lookup.
    navigation.dialog<OfflineServicesScreens.MCIWarningDialog> {
        val parentRoute = it.destination.parent?.route
        val viewModel: OfflineServicesViewModel = if (parentRoute == null) {
            hiltViewModel()
        } else {
            val parentEntry = remember(it) {
                navController.getBackStackEntry(parentRoute)
            }
            hiltViewModel(parentEntry)
        }
        MCIWarningDialog(navController, viewModel)
    }

    navigation.dialog<OfflineServicesScreens.Operators> {
        val parentRoute = it.destination.parent?.route
        val viewModel: OfflineServicesViewModel = if (parentRoute == null) {
            hiltViewModel()
        } else {
            val parentEntry = remember(it) {
                navController.getBackStackEntry(parentRoute)
            }
            hiltViewModel(parentEntry)
        }
        OperatorsBottomSheet(navController, viewModel)
    }

    navigation.dialog<OfflineServicesScreens.ChargeTypes> {
        val parentRoute = it.destination.parent?.route
        val viewModel: OfflineServicesViewModel = if (parentRoute == null) {
            hiltViewModel()
        } else {
            val parentEntry = remember(it) {
                navController.getBackStackEntry(parentRoute)
            }
            hiltViewModel(parentEntry)
        }
        ChargeTypeBottomSheet(navController, viewModel)
    }

    navigation.dialog<OfflineServicesScreens.ChargeTypePrice> {
        val parentRoute = it.destination.parent?.route
        val viewModel: OfflineServicesViewModel = if (parentRoute == null) {
            hiltViewModel()
        } else {
            val parentEntry = remember(it) {
                navController.getBackStackEntry(parentRoute)
            }
            hiltViewModel(parentEntry)
        }
        ChargeTypePriceBottomSheet(navController, viewModel)
    }

    navigation.dialog<OfflineServicesScreens.SimCardType> {
        val parentRoute = it.destination.parent?.route
        val viewModel: OfflineServicesViewModel = if (parentRoute == null) {
            hiltViewModel()
        } else {
            val parentEntry = remember(it) {
                navController.getBackStackEntry(parentRoute)
            }
            hiltViewModel(parentEntry)
        }
        SimCardTypeBottomSheet(navController, viewModel)
    }

    // A destination added after this one gets its own view model, and misses the shared
    // selections, unless it repeats this parent-entry lookup.
    navigation.dialog<OfflineServicesScreens.InternetPackages> {
        val parentRoute = it.destination.parent?.route
        val viewModel: OfflineServicesViewModel = if (parentRoute == null) {
            hiltViewModel()
        } else {
            val parentEntry = remember(it) {
                navController.getBackStackEntry(parentRoute)
            }
            hiltViewModel(parentEntry)
        }
        OfflineInternetPackageBottomSheet(navController, viewModel)
    }
}
