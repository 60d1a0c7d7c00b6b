/*
 * Sets up process-wide services when the application starts and turns Talsec threat reports into
 * an error shown to the user. onCreate works in a fixed order. It makes Conscrypt the preferred
 * security provider and configures Matomo tracking. It then initialises Hawk and the Retrofit
 * singleton, copies the bundled offline packages JSON into Hawk, and sets up the locale library
 * and crash handler. Next it builds the Talsec configuration and registers a ThreatListener around
 * this application for local broadcasts. Last, it hooks activity lifecycle callbacks that attach
 * and detach screen capture and screen recording listeners. For each reported threat,
 * onTalsecDetected picks an error code and message, stops Talsec and raises the error.
 */
package com.briritia.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex
import com.zallador.talsec.security.r1
import com.zallador.talsec_security.security.api.ScreenProtector
import com.zallador.talsec_security.security.api.Talsec
import com.zallador.talsec_security.security.api.TalsecBridge
import com.zallador.talsec_security.security.api.TalsecConfig
import com.zallador.talsec_security.security.api.TalsecMode
import com.zallador.talsec_security.security.api.ThreatListener
import com.briritia.app.data.datastore.DataStoreProvider
import com.briritia.app.data.remote.RetrofitSingleton
import com.briritia.app.ui.crash.GlobalExceptionHandler
import com.briritia.app.util.HawkStorage
import com.briritia.app.util.JacksonParser
import com.briritia.app.util.PreferencesProvider
import com.orhanobut.hawk.Hawk
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.HiltAndroidApp
import io.sentry.android.core.performance.AppStartMetrics
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.Security
import java.util.Locale
import javax.inject.Inject
import org.conscrypt.Conscrypt
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.DownloadTracker
import org.matomo.sdk.extra.MatomoApplication
import org.matomo.sdk.extra.TrackHelper
import timber.log.Timber
import unnamed.PassthroughTrackCallback
import unnamed.ProtectionStatusConsumer
import unnamed.ScreenCaptureListener

/**
 * Hilt generates the Hilt_App superclass from this annotation, and that superclass extends
 * MatomoApplication, which is where getTracker() comes from.
 */
@HiltAndroidApp(MatomoApplication::class)
class App : Hilt_App(), ThreatListener.ThreatDetected {

    /**
     * Hilt fills this during super.onCreate(), so it is null before that and is read with a safe
     * call.
     */
    @Inject
    @JvmField
    var dataStoreProvider: DataStoreProvider? = null

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext so secondary dex files are loadable before onCreate
        // touches any other class.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Paired with onApplicationPostCreate at the end of onCreate so Sentry can measure how
        // long application startup takes.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()

        // Position 1 is the highest priority, so later lookups for TLS and other security services
        // pick Conscrypt before the platform providers; this must run before the Retrofit setup.
        Security.insertProviderAt(Conscrypt.newProvider(), 1)
        configureTracker()
        // Published in the companion after configureTracker has run, so other code gets an already
        // configured tracker without needing the Application instance.
        App.tracker = getTracker()

        // Hawk must be built here, before the Hawk.put call further down, and values are
        // serialised with JacksonParser.
        Hawk.init(this)
            .setParser(JacksonParser())
            .build()

        RetrofitSingleton.setInstance(this)

        dataStoreProvider?.updateInstallationUuid()

        // Lines are joined with no separator, so a file holding the lines "{" and "}" becomes
        // "{}"; on any exception the stack trace is printed and an empty string is stored instead.
        val jsonString = try {
            val inputStream = assets.open("offline-packages.json")
            val reader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()
            reader.use {
                it.lineSequence().forEach { line -> stringBuilder.append(line) }
            }
            stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        val hawkStorage: HawkStorage = PreferencesProvider.getInstance().hawkStorage
        Hawk.put("offlinePackagesJson", jsonString)
        Lingver.init(this, Locale(""))
        // Set for every thread before the Talsec setup, so an exception thrown later in this
        // method reaches GlobalExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(GlobalExceptionHandler(applicationContext))

        // The configuration is built from the companion arrays certificateHashes and
        // supportedStores.
        val configBuilder = TalsecConfig.Builder(certificateHashes)
        configBuilder.c = supportedStores
        configBuilder.d = false
        val talsecConfig = TalsecConfig(configBuilder)

        val charset: Charset = StandardCharsets.UTF_8

        // LocalBroadcastManager delivers only broadcasts sent inside this process; the filter
        // action is decoded from bytes as UTF-8 at runtime.
        val threatDetectedReceiver = ThreatListener(this)
        val actionBytes = byteArrayOf()
        ThreatListener.a(actionBytes, byteArrayOf())
        val intentFilter = IntentFilter(String(actionBytes, charset).intern())
        LocalBroadcastManager.getInstance(this).registerReceiver(threatDetectedReceiver, intentFilter)

        val talsecMode = TalsecMode.b
        // A null mode stops onCreate with IllegalArgumentException before any Talsec instance is
        // created.
        if (talsecMode == null) {
            val messageBytes = byteArrayOf()
            Talsec.a(messageBytes, byteArrayOf())
            throw IllegalArgumentException(String(messageBytes, charset).intern())
        }

        // Shared Talsec instance, created once
        val talsecCore = synchronized(r1.f) {
            if (r1.g == null) {
                r1.g = r1(this, talsecConfig, talsecMode)
            }
            r1.g
        }
        TalsecBridge.a = talsecCore

        // These callbacks run for every activity in the process.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val window = activity.window
                if (window != null) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    return
                }
                // An activity without a window makes onActivityCreated throw
                // IllegalStateException.
                val messageBytes = byteArrayOf()
                Talsec.a(messageBytes, byteArrayOf())
                throw IllegalStateException(String(messageBytes, StandardCharsets.UTF_8).intern())
            }

            // Undoes the registrations made in onActivityResumed, so only the resumed activity
            // holds the screen capture and recording callbacks.
            override fun onActivityPaused(activity: Activity) {
                if (ScreenProtector.c(activity)) {
                    val screenCaptureListener: ScreenCaptureListener? = ScreenProtector.d
                    if (screenCaptureListener != null) {
                        activity.unregisterScreenCaptureCallback(screenCaptureListener)
                    }
                }
                if (ScreenProtector.e(activity)) {
                    activity.windowManager.removeScreenRecordingCallback(ScreenProtector.e)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (ScreenProtector.c(activity)) {
                    val screenCaptureListener: ScreenCaptureListener? = ScreenProtector.d
                    if (screenCaptureListener != null) {
                        activity.registerScreenCaptureCallback(
                            ContextCompat.getMainExecutor(activity),
                            screenCaptureListener,
                        )
                    }
                }
                if (ScreenProtector.e(activity)) {
                    val windowManager = activity.windowManager
                    val mainExecutor = ContextCompat.getMainExecutor(activity)
                    val recordingCallback: ProtectionStatusConsumer = ScreenProtector.e
                    // addScreenRecordingCallback returns the current recording state, which is
                    // passed straight to accept so the callback learns the initial state without
                    // waiting for a change.
                    recordingCallback.accept(
                        windowManager.addScreenRecordingCallback(mainExecutor, recordingCallback)
                    )
                }
            }

            // The remaining lifecycle events need no handling.
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        AppStartMetrics.onApplicationPostCreate(this)
    }

    /**
     * Configure the [tracker].
     */
    private fun configureTracker() {
        // Dispatch queued events periodically
        getTracker()
            .dispatcher
            .setDispatchInterval(120L)

        // Track how the app was installed
        TrackHelper.track()
            .download()
            .identifier(DownloadTracker.Extra.ApkChecksum(this))
            .with(getTracker())

        getTracker().addTrackingCallback(PassthroughTrackCallback())
    }

    /**
     * Any threat type other than the three listed, including null, falls through to ECN-TR-164 and
     * apk_jrg. For example, ROOT gives ECN-TR-165 with device_rooted. Talsec is stopped first, and
     * then throwError receives the message and code.
     */
    override fun onTalsecDetected(threatType: ThreatType?) {
        Timber.e("onTalsecDetected: $threatType")

        lateinit var message: String
        val code: String

        when (threatType) {
            ThreatType.UNTRUSTED_INSTALLATION_SOURCE -> {
                code = "ECN-TR-154"
                message = getString(R.string.install_from_jrg)
            }
            ThreatType.ROOT -> {
                code = "ECN-TR-165"
                message = getString(R.string.device_rooted)
            }
            ThreatType.DEVELOPER_MODE -> {
                code = "ECN-TR-166"
                message = getString(R.string.developer_mode)
            }
            else -> {
                code = "ECN-TR-164"
                message = getString(R.string.apk_jrg)
            }
        }

        Talsec.stop()
        throwError(this, message, code)
    }

    /**
     * Reading tracker before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    companion object {
        /**
         * [Tracker] initiate for application
         */
        lateinit var tracker: Tracker

        @JvmField
        val certificateHashes = arrayOf("")

        /**
         * Passed to the Talsec config builder in onCreate.
         */
        @JvmField
        val supportedStores = arrayOf("com.horganice.myketapp")
    }
}
