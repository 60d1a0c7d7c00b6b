package com.briritia.app

import android.app.Application
import android.os.Build
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.Security
import java.util.concurrent.ThreadLocalRandom
import javax.inject.Named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.android.internal.RoboMonitoringInstrumentation
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy
import org.robolectric.manifest.AndroidManifest
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric runner whose app is installed on a phone: before the application is created it
 * has what an installed app has and the JVM lacks, given through Robolectric's own settings
 * (its test environment, instrumentation, package manager and Build shadows): the installed
 * package file under /data/app/, its native library folder, the storage folders
 * /data/user/0/<package>, a phone's Build and the phone's key store ([AndroidKeyStoreProvider]).
 * The app's security checks run unchanged against it. AndroidJUnit4 tests get it through
 * -Dandroid.junit.runner=com.briritia.app.PhoneTestRunner.
 */
class PhoneTestRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector()
        .bind(
            AndroidSandbox.TestEnvironmentSpec::class.java,
            AndroidSandbox.TestEnvironmentSpec(PhoneEnvironment::class.java),
        )
        .build()
) {
    class PhoneEnvironment(
        @Named("runtimeSdk") runtimeSdk: Sdk,
        @Named("compileSdk") compileSdk: Sdk,
        shadowProviders: Array<ShadowProvider>,
        lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
    ) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {

        override fun setUpApplicationState(
            tmpDirName: String,
            configuration: ConfigurationStrategy.Configuration,
            appManifest: AndroidManifest,
        ) {
            Security.removeProvider(AndroidKeyStoreProvider.NAME)
            Security.addProvider(AndroidKeyStoreProvider())
            super.setUpApplicationState(tmpDirName, configuration, appManifest)
        }

        override fun pickInstrumentation() = PhoneInstrumentation()

        /** After each test the user leaves the app, so nothing of it keeps running into the next. */
        override fun tearDownApplication() {
            Phone.leaveAll()
            super.tearDownApplication()
        }
    }

    class PhoneInstrumentation : RoboMonitoringInstrumentation() {
        override fun callApplicationOnCreate(app: Application) {
            if (app.applicationInfo?.sourceDir != null) install(app)
            super.callApplicationOnCreate(app)
        }
    }

    companion object {
        /** The folder that stands for the phones' file systems, one phone per test (one folder per test JVM). */
        val devices: File = File(System.getProperty("user.dir"), System.getProperty("phone.devices") ?: "target/device").absoluteFile

        fun install(app: Application) {
            val pkg = app.packageName
            // The package Robolectric installs is the app's resource package (a zip: "PK"); one
            // installed copy serves every test of the run.
            val installDir = File(devices, "data/app/$pkg-1")
            val nativeDir = File(installDir, "lib/arm64").apply { mkdirs() }
            val apk = File(installDir, "base.apk")
            val source = File(app.applicationInfo.sourceDir)
            if (apk.length() != source.length() || apk.lastModified() < source.lastModified()) {
                Files.copy(source.toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
            // Each test's app gets fresh storage; letters only, so no folder name holds "999"
            // (the clone check's marker).
            val name = (1..12).map { 'a' + ThreadLocalRandom.current().nextInt(26) }.joinToString("")
            val phone = File(devices, name)
            val userDir = File(phone, "data/user/0/$pkg").apply { mkdirs() }
            val deviceDir = File(phone, "data/user_de/0/$pkg").apply { mkdirs() }

            val loadedApk = ReflectionHelpers.getField<Any>(app.baseContext, "mPackageInfo")
            ReflectionHelpers.setField(loadedApk, "mAppDir", apk.path)
            ReflectionHelpers.setField(loadedApk, "mDataDir", userDir.path)
            ReflectionHelpers.setField(loadedApk, "mDataDirFile", userDir)
            ReflectionHelpers.setField(loadedApk, "mCredentialProtectedDataDirFile", userDir)
            ReflectionHelpers.setField(loadedApk, "mDeviceProtectedDataDirFile", deviceDir)
            val installed = shadowOf(app.packageManager).getInternalMutablePackageInfo(pkg).applicationInfo
            for (info in listOfNotNull(app.applicationInfo, installed)) {
                info.sourceDir = apk.path
                info.publicSourceDir = apk.path
                info.nativeLibraryDir = nativeDir.path
                info.dataDir = userDir.path
                info.credentialProtectedDataDir = userDir.path
                info.deviceProtectedDataDir = deviceDir.path
            }

            ShadowBuild.setFingerprint("google/panther/panther:14/AP2A.240805.005/12025142:user/release-keys")
            ShadowBuild.setBrand("google")
            ShadowBuild.setManufacturer("Google")
            ShadowBuild.setModel("Pixel 7")
            ShadowBuild.setProduct("panther")
            ShadowBuild.setDevice("panther")
            ShadowBuild.setHardware("panther")
            ShadowBuild.setTags("release-keys")
            ShadowBuild.setType("user")
            ReflectionHelpers.setStaticField(Build::class.java, "HOST", "abfarm-release-2004-0230")
        }
    }
}
