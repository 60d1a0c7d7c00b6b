/*
 * Sends the user to the camera scanner screen for one scanner type, asking for camera permission
 * first when it is missing, and passes any scanned code found in the back stack's saved state to
 * onResult. RegisterLauncher must run in composition before launch is called, because launch
 * relies on the launcher it assigns.
 */
package com.briritia.app.ui.camera

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.briritia.app.util.hasPermission

class CameraLauncherHandler(
    private val navController: NavController,
    private val scannerType: ScannerType,
    private val onResult: (String) -> Unit
) {

    /**
     * Assigned only inside RegisterLauncher, so calling launch before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionLauncher: ManagedActivityResultLauncher<String, Boolean>

    @Composable
    fun RegisterLauncher() {
        permissionLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // If permission is denied, nothing happens and the user stays on the current
                // screen.
                navController.navigate(ScannerScreens.CameraScreen(scannerType))
            }
        }

        // Delivers a result left by the camera screen in the saved state, then clears it.
        LaunchedEffect(Unit) {
            navController.currentBackStackEntryFlow.collect { backStackEntry ->
                backStackEntry.savedStateHandle.get<String>("scannerResult")?.let { code ->
                    onResult(code)
                    // Removing the key keeps the same code from being delivered again when the
                    // entry is emitted again.
                    backStackEntry.savedStateHandle.remove<String>("scannerResult")
                }
            }
        }
    }

    fun launch(context: Context) {
        if (context.hasPermission(Manifest.permission.CAMERA)) {
            navController.navigate(ScannerScreens.CameraScreen(scannerType))
        } else {
            // Navigation then happens in the permission callback registered in RegisterLauncher.
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
