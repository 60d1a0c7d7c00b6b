/*
 * Hosts the offline services flow: remembers one NavController and starts a NavHost at the
 * OfflineServices graph, whose destinations buildRootNavGraph registers.
 */
package com.briritia.app.ui.offline_services

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

internal val offlineServicesContent: @Composable () -> Unit = {
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = OfflineServicesScreens.OfflineServices
    ) {
        buildRootNavGraph(navController, this)
    }
}
