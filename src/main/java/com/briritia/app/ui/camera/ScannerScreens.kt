/*
 * Declares the type-safe navigation route for the camera screen and the extension that registers
 * it in a navigation graph. The route carries a ScannerType, which is serialized into the
 * destination and read back with toRoute when the entry is composed.
 */
package com.briritia.app.ui.camera

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import kotlinx.serialization.Serializable

sealed class ScannerScreens {

    companion object {
        const val KEY_SCANNER_RESULT = "scannerResult"

        fun NavGraphBuilder.cameraScreen(navController: NavHostController) {
            // Every transition is null, so this destination enters and leaves with no animation.
            composable<CameraScreen>(
                enterTransition = null,
                exitTransition = null,
                popEnterTransition = null,
                popExitTransition = null,
                sizeTransform = null,
            ) { backStackEntry ->
                val (scannerType) = backStackEntry.toRoute<CameraScreen>()
                CameraScreen(navController, scannerType)
            }
        }
    }

    @Serializable
    data class CameraScreen(
        val scannerType: ScannerType,
    ) : ScannerScreens()
}
