/*
 * Runs ML Kit Latin text recognition on CameraX analysis frames and reports a number picked out of
 * the recognized text, using a rule chosen by the scanner type. startTextRecognition creates the
 * analyzer, installs it on the controller, ties release to the lifecycle's destroy event and then
 * binds the camera. Each frame gets its own coroutine on the IO dispatcher. That coroutine
 * converts the frame, waits for recognition, runs the extractor for the scanner type and then
 * pauses for the throttle delay. The frame is closed only after this work ends, fails or is
 * cancelled.
 */
package com.briritia.app.ui.ocr

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.briritia.app.ui.camera.ScannerType
import com.briritia.app.util.Logger
import com.briritia.app.util.ValidationHelper

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.text.Regex
import kotlin.text.RegexOption

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TextRecognitionAnalyzer(
    private val onDetectedTextUpdated: (String) -> Unit,
    private val scannerType: ScannerType? = null
) : ImageAnalysis.Analyzer {

    /**
     * The SupervisorJob keeps a failed frame job from cancelling the scope, so later frames still
     * run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val textRecognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    companion object {
        // Each frame is held open for this long after recognition. Under the keep-only-latest
        // strategy, newer frames replace the waiting one, so roughly one frame per second plus
        // recognition time is analyzed.
        private const val THROTTLE_TIMEOUT_MS = 1_000L

        fun startTextRecognition(
            context: Context,
            cameraController: LifecycleCameraController,
            lifecycleOwner: LifecycleOwner,
            previewView: PreviewView,
            scannerType: ScannerType? = null,
            onDetectedTextUpdated: (String) -> Unit
        ) {
            val analyzer = TextRecognitionAnalyzer(
                onDetectedTextUpdated = onDetectedTextUpdated,
                scannerType = scannerType
            )
            // analyze runs on the main thread but only launches a coroutine, so it returns at
            // once.
            cameraController.setImageAnalysisAnalyzer(
                ContextCompat.getMainExecutor(context),
                analyzer
            )
            // On destroy, release cancels pending frame jobs, whose completion handlers then close
            // their frames, and shuts down the recognizer.
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    analyzer.release()
                }
            })
            cameraController.imageAnalysisBackpressureStrategy =
                ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
            cameraController.bindToLifecycle(lifecycleOwner)
            previewView.controller = cameraController
        }
    }

    private fun release() {
        scope.cancel()
        textRecognizer.close()
    }

    // Helper: extract the longest numeric sequence whose length lies within the given bounds
    private fun extractLongestDigitSequence(text: String, minLength: Int, maxLength: Int): String? {
        // For "ref 12345 id 9876543" with bounds 6..12, the result is "9876543". If two runs tie
        // on length, maxByOrNull keeps the first.
        return Regex("\\d+")
            .findAll(text)
            .map { it.value }
            .filter { it.length in minLength..maxLength }
            .maxByOrNull { it.length }
    }

    // Account-specific: first run of 6–24 digits, optionally followed by a separator (. / -) and more digits
    private fun extractValidAccountNumber(text: String): String? {
        // Returns the first match, not the longest. For "Acc: 0123456789-01" the result is
        // "0123456789-01". Digits that touch letters fail the word boundaries.
        Regex("\\b\\d{6,24}(?:[./-]\\d+)?\\b")
            .findAll(text)
            .map { it.value.trim() }
            .forEach { return it }
        return null
    }

    // Card-specific: extract 16-digit PAN-like sequences, allowing spaces or dashes, then validate
    private fun extractValidCardNumber(text: String): String? {
        // Letters between digit groups are removed, so the groups join up: "1234 x 5678" becomes
        // "1234 5678".
        val cleaned = text
            .replace(Regex("[^\\d\\s-]"), "")
            .replace("\n", " ")
            .replace(Regex("\\s+"), " ")

        // Match groups of 4 digits separated by optional spaces or dashes
        val matches = Regex("(?:\\d{4}[-\\s]?){3}\\d{4}").findAll(cleaned)
        for (m in matches) {
            // The separators are stripped, so "6037-9912 3456 7890" becomes "6037991234567890".
            // The first candidate that passes ValidationHelper.isValidCardNumber wins.
            val digitsOnly = m.value.replace(" ", "").replace("-", "")
            if (digitsOnly.length == 16 && ValidationHelper.isValidCardNumber(digitsOnly)) {
                return digitsOnly
            }
        }
        return null
    }

    // Sheba-specific: IR + 24 digits
    private fun extractValidShebaNumber(text: String): String? {
        val shebaRegex = Regex("IR[0-9]{24}", RegexOption.IGNORE_CASE)
        // Matching ignores case, so "ir…" is accepted and then uppercased. A longer run of digits
        // still matches on its first 24.
        return shebaRegex.find(text)?.value?.uppercase()
    }

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        val job = scope.launch {
            val image = imageProxy.image ?: run {
                imageProxy.close()
                return@launch
            }

            val inputImage = InputImage.fromMediaImage(
                image,
                imageProxy.imageInfo.rotationDegrees
            )

            // Bridges the ML Kit task into the coroutine. The complete listener fires on both
            // success and failure, so the coroutine always resumes. A failure simply emits
            // nothing.
            suspendCoroutine { continuation ->
                textRecognizer.process(inputImage)
                    .addOnSuccessListener { visionText ->
                        val text = visionText.text
                        Logger.log(Log.VERBOSE, "Scanner Text Detected: $text")

                        // Only the first candidate from each frame is emitted, and the callback
                        // runs on the task's listener thread.
                        when (scannerType) {
                            null -> {
                                // Default behavior: only emit if full string is digits
                                if (text.isNotEmpty() && TextUtils.isDigitsOnly(text)) {
                                    onDetectedTextUpdated(text)
                                }
                            }
                            ScannerType.CARD_NUMBER -> {
                                extractValidCardNumber(text)?.let { onDetectedTextUpdated(it) }
                            }
                            ScannerType.GIFT_CARD_NUMBER -> {
                                // Longest run of 6–12 digits
                                extractLongestDigitSequence(text, 6, 12)?.let { onDetectedTextUpdated(it) }
                            }
                            ScannerType.ACCOUNT_NUMBER -> {
                                extractValidAccountNumber(text)?.let { onDetectedTextUpdated(it) }
                            }
                            ScannerType.SAYYAD_CHEQUE_ID -> {
                                // Use exact 16 digits requirement
                                extractLongestDigitSequence(text, 16, 16)?.let { onDetectedTextUpdated(it) }
                            }
                            ScannerType.SHEBA_NUMBER -> {
                                extractValidShebaNumber(text)?.let { onDetectedTextUpdated(it) }
                            }
                        }
                    }
                    .addOnCompleteListener {
                        continuation.resume(Unit)
                    }
            }

            // The delay runs before the job completes, which keeps the frame unclosed and
            // throttles delivery.
            delay(THROTTLE_TIMEOUT_MS)
        }

        // The handler runs on normal completion, failure and cancellation. On release the printed
        // throwable is the cancellation exception.
        job.invokeOnCompletion { throwable ->
            throwable?.printStackTrace()
            imageProxy.close()
        }
    }
}
