/*
 * Turns an SMS Retriever broadcast into a consent intent for the caller. It ignores other actions.
 * It reads the status and the consent intent from the extras, through PlatformApiHelper on Android
 * 13 and later or through getParcelable with safe casts below that. It invokes the callback only
 * when the status is SUCCESS and the intent is present.
 */
package com.briritia.app.ui.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import unnamed.PlatformApiHelper

class SmsRetrieverReceiver(
    private val onConsentIntentReceived: (Intent) -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras: Bundle? = intent.extras
            val statusIntent: Status? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras?.let { PlatformApiHelper.getSmsRetrieverStatus(it) as Status? }
            } else {
                extras?.getParcelable<Parcelable>(SmsRetriever.EXTRA_STATUS) as? Status
            }
            // A null status, from missing extras or a failed cast, is not equal to SUCCESS, so the
            // callback is skipped.
            if (statusIntent?.statusCode == CommonStatusCodes.SUCCESS) {
                val consentIntent: Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras?.let { PlatformApiHelper.getConsentIntent(it) as Intent? }
                } else {
                    extras?.getParcelable<Parcelable>(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent
                }
                if (consentIntent != null) {
                    onConsentIntentReceived(consentIntent)
                }
            }
        }
    }
}
