// Stand-in for fingerprintjs-android, written for this project.
package com.fingerprintjs.android.fingerprint.fingerprinting_signals

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.media.MediaCodecList
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.view.InputDevice
import java.io.File
import java.security.Security
import java.util.Locale
import java.util.TimeZone

/** One device property read for the fingerprint. */
abstract class FingerprintingSignal<out T>(val value: T) {
    override fun toString(): String = "${javaClass.simpleName}=$value"
}

class ManufacturerNameSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class ModelNameSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class TotalRamSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class TotalInternalStorageSpaceSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class ProcCpuInfoSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class SensorsSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class InputDevicesSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class BatteryHealthSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class GlesVersionSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class AbiTypeSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class CoresCountSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class CameraListSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class AndroidVersionSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class SdkVersionSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class KernelVersionSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class EncryptionStatusSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class SecurityProvidersSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class CodecListSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class AdbEnabledSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class DevelopmentSettingsEnabledSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class TransitionAnimationScaleSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class WindowAnimationScaleSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class AccessibilityEnabledSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class DefaultInputMethodSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class TouchExplorationEnabledSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class AlarmAlertPathSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class DateFormatSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class EndButtonBehaviourSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class FontScaleSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class ScreenOffTimeoutSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class Time12Or24Signal(value: Any?) : FingerprintingSignal<Any?>(value)
class IsPinSecurityEnabledSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class FingerprintSensorStatusSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class RingtoneSourceSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class AvailableLocalesSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class RegionCountrySignal(value: Any?) : FingerprintingSignal<Any?>(value)
class TimezoneSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class DefaultLanguageSignal(value: Any?) : FingerprintingSignal<Any?>(value)
class SystemApplicationsListSignal(value: Any?) : FingerprintingSignal<Any?>(value)

/** Reads each signal once, on first use. */
class FingerprintingSignalsProvider(private val context: Context) {
    private val am get() = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    private fun global(name: String) = Settings.Global.getString(context.contentResolver, name)
    private fun secure(name: String) = Settings.Secure.getString(context.contentResolver, name)
    private fun system(name: String) = Settings.System.getString(context.contentResolver, name)

    @JvmField val o = lazy { ManufacturerNameSignal(Build.MANUFACTURER) }
    @JvmField val p = lazy { ModelNameSignal(Build.MODEL) }
    @JvmField val q = lazy { TotalRamSignal(ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }.totalMem) }
    @JvmField val r = lazy { TotalInternalStorageSpaceSignal(StatFs(Environment.getDataDirectory().path).totalBytes) }
    // The value is the raw text of /proc/cpuinfo, or null if it can't be read, whereas the
    // library's signal holds the file parsed into common and per-processor entries.
    @JvmField val s = lazy { ProcCpuInfoSignal(runCatching { File("/proc/cpuinfo").readText() }.getOrNull()) }
    // Only sensor names are kept; the library's signal records each sensor's name and vendor.
    @JvmField val u = lazy { SensorsSignal((context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?)?.getSensorList(Sensor.TYPE_ALL)?.map { it.name }) }
    // Only device names are kept, with null for an id whose device is gone; the library's signal
    // records each input device's name and vendor.
    @JvmField val v = lazy { InputDevicesSignal(InputDevice.getDeviceIds().map { InputDevice.getDevice(it)?.name }) }
    @JvmField val x = lazy { BatteryHealthSignal(context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)) }
    @JvmField val B = lazy { GlesVersionSignal(am.deviceConfigurationInfo.glEsVersion) }
    @JvmField val C = lazy { AbiTypeSignal(Build.SUPPORTED_ABIS.firstOrNull()) }
    @JvmField val D = lazy { CoresCountSignal(Runtime.getRuntime().availableProcessors()) }
    // Only camera ids are kept, or null if the list can't be read; the library's signal records
    // each camera's name, type and orientation.
    @JvmField val A = lazy { CameraListSignal(runCatching { (context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).cameraIdList.toList() }.getOrNull()) }
    @JvmField val F = lazy { AndroidVersionSignal(Build.VERSION.RELEASE) }
    @JvmField val G = lazy { SdkVersionSignal(Build.VERSION.SDK_INT) }
    @JvmField val H = lazy { KernelVersionSignal(System.getProperty("os.version")) }
    @JvmField val I = lazy { EncryptionStatusSignal((context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager?)?.storageEncryptionStatus) }
    @JvmField val K = lazy { SecurityProvidersSignal(Security.getProviders().map { it.name }) }
    // Only codec names are kept, or null on failure; the library's signal records each codec's
    // name and capabilities.
    @JvmField val J = lazy { CodecListSignal(runCatching { MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos.map { it.name } }.getOrNull()) }
    @JvmField val N = lazy { AdbEnabledSignal(global(Settings.Global.ADB_ENABLED)) }
    @JvmField val O = lazy { DevelopmentSettingsEnabledSignal(global(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED)) }
    @JvmField val Q = lazy { TransitionAnimationScaleSignal(global(Settings.Global.TRANSITION_ANIMATION_SCALE)) }
    @JvmField val R = lazy { WindowAnimationScaleSignal(global(Settings.Global.WINDOW_ANIMATION_SCALE)) }
    @JvmField val T = lazy { AccessibilityEnabledSignal(secure(Settings.Secure.ACCESSIBILITY_ENABLED)) }
    @JvmField val U = lazy { DefaultInputMethodSignal(secure(Settings.Secure.DEFAULT_INPUT_METHOD)) }
    @JvmField val W = lazy { TouchExplorationEnabledSignal(secure(Settings.Secure.TOUCH_EXPLORATION_ENABLED)) }
    @JvmField val X = lazy { AlarmAlertPathSignal(system(Settings.System.ALARM_ALERT)) }
    @JvmField val Y = lazy { DateFormatSignal(system(Settings.System.DATE_FORMAT)) }
    @JvmField val Z = lazy { EndButtonBehaviourSignal(system("end_button_behavior")) }
    @JvmField val a0 = lazy { FontScaleSignal(system(Settings.System.FONT_SCALE)) }
    @JvmField val b0 = lazy { ScreenOffTimeoutSignal(system(Settings.System.SCREEN_OFF_TIMEOUT)) }
    @JvmField val e0 = lazy { Time12Or24Signal(system(Settings.System.TIME_12_24)) }
    @JvmField val f0 = lazy { IsPinSecurityEnabledSignal((context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?)?.isKeyguardSecure) }
    @JvmField val g0 = lazy { FingerprintSensorStatusSignal(context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) }
    @JvmField val h0 = lazy { RingtoneSourceSignal(system(Settings.System.RINGTONE)) }
    @JvmField val i0 = lazy { AvailableLocalesSignal(Locale.getAvailableLocales().map { it.toString() }) }
    @JvmField val j0 = lazy { RegionCountrySignal(Locale.getDefault().country) }
    @JvmField val l0 = lazy { TimezoneSignal(TimeZone.getDefault().id) }
    @JvmField val k0 = lazy { DefaultLanguageSignal(Locale.getDefault().language) }
    @JvmField val M = lazy { SystemApplicationsListSignal(context.packageManager.getInstalledApplications(0).filter { it.flags and ApplicationInfo.FLAG_SYSTEM != 0 }.map { it.packageName }) }
}
