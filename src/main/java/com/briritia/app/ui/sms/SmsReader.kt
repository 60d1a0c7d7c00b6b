/*
 * Listens for an incoming OTP SMS through the SMS User Consent flow while this composable is in
 * composition. A broadcast receiver, registered when the composable enters composition and
 * unregistered when it leaves, puts the consent intent into a Compose state. An effect keyed on
 * that state launches the system consent screen and then clears the state. When the user approves,
 * the result callback reads the message body, runs it through OtpExtractor and passes any code it
 * finds to onOtpReceived. startSmsUserConsent is called once to begin listening.
 */
package com.briritia.app.ui.sms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever

object SmsReader {
    @Composable
    fun StartOtpSmsListener(
        otpRegex: String?, onOtpReceived: (String) -> Unit
    ) {
        val context = LocalContext.current
        val consentIntentState: MutableState<Intent?> = remember { mutableStateOf(null) }

        // Builds the result callback; a result other than OK, a missing message extra or no regex
        // match ends silently without calling onOtpReceived.
        fun onActivityResultOtp(otpRegex: String?) = { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { msg ->
                    OtpExtractor.extractOtpFromSmsWithRegex(msg, otpRegex)?.let { onOtpReceived(it) }
                }
            }
        }
        val activityResultLauncherOtp: ActivityResultLauncher<Intent> = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), onActivityResultOtp(otpRegex))
        fun onConsentIntentChanged(consentIntent: Intent?) {
            consentIntentState.value = consentIntent
        }
        fun registerOtpReceiver(context: Context) = object : DisposableEffectResult {
            override fun dispose() {
                context.unregisterReceiver(receiver)
            }
            val receiver = SmsRetrieverReceiver(::onConsentIntentChanged)
            // Exported receiver, guarded by the SMS Retriever send permission. Kept as properties:
            // locals in this init block crash the compiler's code generation inside a composable.
            val flag = ContextCompat.RECEIVER_EXPORTED
            val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // Runs after the properties above because Kotlin initializes members in declaration
            // order, so receiver, flag and filter are already set here.
            init {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ContextCompat.registerReceiver(context, receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, flag)
                } else {
                    ContextCompat.registerReceiver(context, receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, flag)
                }
            }
        }

        // Clearing to null keeps the same intent from being launched again; the rerun this
        // triggers with null does nothing.
        LaunchedEffect(consentIntentState.value) {
            consentIntentState.value?.let {
                activityResultLauncherOtp.launch(it)
                consentIntentState.value = null
            }
        }

        // Keyed on Unit, so the receiver is registered once on entering composition and
        // unregistered by dispose on leaving.
        DisposableEffect(Unit) {
            registerOtpReceiver(context)
        }
        LaunchedEffect(Unit) {
            // A null sender accepts messages from any phone number.
            SmsRetriever.getClient(context).startSmsUserConsent(null)
        }
    }
}
