// Stand-in for fingerprintjs-android, written for this project.
package com.fingerprintjs.android.fingerprint

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.fingerprintjs.android.fingerprint.tools.hashers.MurMur3x64x128Hasher

/** Device identifiers: c is the Android id, d a hash of the Android id and the build. */
class DeviceIdResult(val c: String, val d: String)

class Fingerprinter internal constructor(private val context: Context) {
    @JvmField
    val b: Lazy<Result<FingerprinterImpl>> = lazy { runCatching { FingerprinterImpl(context) } }

    @SuppressLint("HardwareIds")
    fun getDeviceId(listener: (DeviceIdResult) -> Any?) {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        listener(DeviceIdResult(androidId, MurMur3x64x128Hasher().hash(androidId + Build.FINGERPRINT)))
    }
}

object FingerprinterFactory {
    @JvmStatic
    fun a(context: Context): Fingerprinter = Fingerprinter(context.applicationContext)
}

class FingerprinterImpl internal constructor(context: Context) {
    @JvmField
    val a = com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignalsProvider(context)

    companion object {
        /** Hash of the signals' values, in the order given. */
        fun a(
            signals: List<com.fingerprintjs.android.fingerprint.fingerprinting_signals.FingerprintingSignal<*>>,
            hasher: MurMur3x64x128Hasher,
        ): Result<String> = runCatching { hasher.hash(signals.joinToString("|")) }
    }
}
