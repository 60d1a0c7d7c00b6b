package com.briritia.app.ui.authentication.component

import android.content.Context
import android.content.pm.PackageManager
import androidx.biometric.BiometricManager

/**
 * Which biometric sensors the device offers for login; NONE hides the biometric section.
 */
enum class BiometricType {
    NONE,
    FINGERPRINT,
    FACE,
    BOTH
}

/**
 * NONE unless a biometric can authenticate now (hardware present and enrolled); the sensors are
 * then told apart by the device's declared features.
 */
fun getAvailableBiometricType(context: Context): BiometricType {
    val canAuthenticate = BiometricManager.from(context)
        .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
    if (canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS) return BiometricType.NONE
    val packageManager = context.packageManager
    val hasFingerprint = packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
    val hasFace = packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
    return when {
        hasFingerprint && hasFace -> BiometricType.BOTH
        hasFace -> BiometricType.FACE
        else -> BiometricType.FINGERPRINT
    }
}
