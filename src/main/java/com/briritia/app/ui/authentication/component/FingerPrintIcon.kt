/*
 * The button opens the system biometric prompt. A remembered flag, set by a tap or by
 * shouldOpenBiometric at first composition, brings a LaunchedEffect into composition that shows
 * the prompt and then clears the flag, which takes the effect out again. showBiometricPrompt walks
 * the context wrappers up to the FragmentActivity that BiometricPrompt needs and passes only
 * success back to the caller.
 */
package com.briritia.app.ui.authentication.component

import android.content.Context
import android.content.ContextWrapper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.briritia.app.R

/**
 * Fingerprint button: a tap (or, with [shouldOpenBiometric], the first composition) opens the
 * system biometric prompt, and [onAuthenticated] runs only when the prompt reports success.
 */
@Composable
fun FingerprintIcon(
    modifier: Modifier = Modifier,
    shouldOpenBiometric: Boolean = false,
    onAuthenticated: () -> Unit,
) {
    val context = LocalContext.current
    // Strings are read here because stringResource is composable and cannot be called inside the
    // effect or the prompt code.
    val title = stringResource(R.string.label_fingerprint_login)
    val cancel = stringResource(R.string.cancel)
    // Set by a tap or by shouldOpenBiometric, and reset once the prompt is shown.
    val openPrompt = remember { mutableStateOf(shouldOpenBiometric) }
    // The effect sits inside this if, so it leaves composition when the flag clears and enters
    // again on the next tap; LaunchedEffect(Unit) therefore runs once per tap.
    if (openPrompt.value) {
        // The Unit key keeps the effect from restarting on recompositions while the flag stays
        // true.
        LaunchedEffect(Unit) {
            showBiometricPrompt(context, title, cancel, onAuthenticated)
            // showBiometricPrompt does not suspend, so the flag clears as soon as the prompt is
            // requested, not when the user answers.
            openPrompt.value = false
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Icon(
            imageVector = Icons.Filled.Fingerprint,
            contentDescription = title,
            tint = MaterialTheme.colorScheme.primary,
            modifier = Modifier
                .size(48.dp)
                .clickable { openPrompt.value = true }
        )
    }
}

/** Shows the prompt over the hosting activity; without a FragmentActivity nothing is shown. */
private fun showBiometricPrompt(context: Context, title: String, cancel: String, onAuthenticated: () -> Unit) {
    var current: Context? = context
    // Strips ContextWrapper layers, such as a themed wrapper around the activity, until a
    // FragmentActivity or a context that is not a wrapper is reached.
    while (current is ContextWrapper && current !is FragmentActivity) current = current.baseContext
    val activity = current as? FragmentActivity ?: return
    val prompt = BiometricPrompt(
        activity,
        ContextCompat.getMainExecutor(activity),
        object : BiometricPrompt.AuthenticationCallback() {
            // Failures and errors, including the cancel button, fall to the base class's empty
            // handlers, so nothing runs for them.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                onAuthenticated()
            }
        }
    )
    // With BIOMETRIC_WEAK alone no device credential is offered, and the builder then requires
    // negative button text.
    val info = BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setNegativeButtonText(cancel)
        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        .build()
    prompt.authenticate(info)
}
