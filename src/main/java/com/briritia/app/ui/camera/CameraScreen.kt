/*
 * Shows a full-screen camera preview that runs text recognition for one scanner type, with an
 * overlay and a white label layered on top. The AndroidView factory creates the PreviewView and
 * starts TextRecognitionAnalyzer on it, using a camera controller that is remembered across
 * recompositions. The analyzer's callback is the only place that leaves the screen: it stores the
 * text on the previous back stack entry, then pops. A one-element array shared with that callback
 * makes sure the handoff happens once per composition.
 */
package com.briritia.app.ui.camera

import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.ocr.TextRecognitionAnalyzer

/**
 * Camera preview that reads text of the given type. The first value found is left for the
 * previous screen under [ScannerScreens.KEY_SCANNER_RESULT], where CameraLauncherHandler picks it
 * up, and the screen closes.
 */
@Composable
fun CameraScreen(navController: NavController, scannerType: ScannerType) {
    // Used only to build the camera controller; the analyzer instead gets the view's own context
    // from the factory.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so that recompositions keep the same controller instance that the analyzer was
    // started with.
    val cameraController = remember { LifecycleCameraController(context) }
    // Frames keep arriving after the first hit, so only the first one is handed back.
    val delivered = remember { booleanArrayOf(false) }

    // Children stack in order, so the preview is at the bottom, the overlay is above it and the
    // label is on top.
    Box(modifier = Modifier.fillMaxSize()) {
        // The factory runs once, when the view is created, and there is no update block, so a
        // later change to scannerType does not reach the running analyzer.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { viewContext ->
                PreviewView(viewContext).also { previewView ->
                    TextRecognitionAnalyzer.startTextRecognition(
                        context = viewContext,
                        cameraController = cameraController,
                        lifecycleOwner = lifecycleOwner,
                        previewView = previewView,
                        scannerType = scannerType
                    ) { detectedText ->
                        if (!delivered[0]) {
                            // The flag is set before navigating, so a frame that arrives while the
                            // pop is in progress finds it already true. It is a plain array rather
                            // than Compose state, so the write causes no recomposition.
                            delivered[0] = true
                            // With no previous entry the safe calls skip the write, and the screen
                            // still pops.
                            navController.previousBackStackEntry?.savedStateHandle
                                ?.set(ScannerScreens.KEY_SCANNER_RESULT, detectedText)
                            // Runs after the value is stored, so the previous entry already holds
                            // it when it returns to the top.
                            navController.popBackStack()
                        }
                    }
                }
            }
        )
        ScannerOverlay(modifier = Modifier.fillMaxSize())
        // The label comes from scannerType's objectNameId and sits at the bottom centre.
        CustomText(
            text = stringResource(scannerType.objectNameId),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(24.dp),
            style = MaterialTheme.typography.titleMedium,
            color = Color.White
        )
    }
}
