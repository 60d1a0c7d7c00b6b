/*
 * Runs runtime environment checks for debuggers, emulators, hooking, native integrity, root, and
 * cloned or sandboxed installs, and ends the process when any signal in a check is true. Each
 * public detect method first calls into CoreGuard, and detectCloneApp also calls AppIntegrity. It
 * then computes several independent boolean signals and ORs them, so one true signal is enough to
 * terminate. Most probes sit in try/catch blocks that yield false, so a probe that cannot run does
 * not count as a hit. The methods share no state, and the helpers at the bottom decode paths, run
 * commands, look up packages and kill the process.
 */
package com.briritia.app.core

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Debug
import android.telephony.TelephonyManager
import android.util.Base64

import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain
import com.facebook.crypto.Crypto
import com.facebook.crypto.Entity
import com.facebook.crypto.util.SystemNativeCryptoLibrary
import com.briritia.app.internal.CoreGuard
import com.briritia.app.services.AppIntegrity
import com.scottyab.rootbeer.RootBeer

import io.sentry.instrumentation.file.SentryFileReader

import ir.jiring.raspnative.NativeLib

import java.io.BufferedReader
import java.io.File

import kotlin.system.exitProcess

object SystemValidator {
    @JvmStatic
    fun detectDebugger(context: Context) {
        // تحقق حماية إضافي من CoreGuard
        CoreGuard.checkDebugger(context)

        // Either a connected debugger or a pending wait-for-debugger counts as attached.
        val isDebuggerAttached = Debug.isDebuggerConnected() || Debug.waitingForDebugger()
        // Only the first TracerPid line is considered
        val traceFlag = try {
            // Reads this process's status file, where a TracerPid other than "0" means another
            // process is tracing it. For example, "TracerPid:\t1234" trims to "1234" and sets the
            // flag, while "TracerPid:\t0" does not. A missing line or an unreadable file gives
            // false.
            BufferedReader(SentryFileReader("/proc/self/status")).use { reader ->
                reader.lineSequence().firstOrNull { line -> line.startsWith("TracerPid:") }
                    ?.let { line -> line.substringAfter("TracerPid:", line).trim() != "0" } ?: false
            }
        } catch (e: Throwable) {
            false
        }

        if (isDebuggerAttached || traceFlag) {
            killProcess()
        }
    }

    @JvmStatic
    fun detectEmulator(context: Context) {
        CoreGuard.checkEmulator(context)

        // A true result here marks the build suspicious no matter what the Build fields below
        // hold.
        val f = NativeLib.p2()
        // orEmpty keeps the string tests below from failing when a field is null.
        val b = Build.FINGERPRINT.orEmpty()
        val m = Build.MODEL.orEmpty()
        val pr = Build.PRODUCT.orEmpty()
        val br = Build.BRAND.orEmpty()
        val d = Build.DEVICE.orEmpty()
        val man = Build.MANUFACTURER.orEmpty()
        val hw = Build.HARDWARE.orEmpty()
        val ho = Build.HOST.orEmpty()

        // Case handling is mixed: the model and manufacturer tests and the fingerprint substring
        // tests ignore case, but the startsWith, hardware and host tests do not. Brand and device
        // must both start with "generic" to count.
        val isSuspiciousBuild = f ||
            (
                b.startsWith("generic") || b.lowercase().contains("vbox") || b.lowercase().contains("test-keys") ||
                m.contains("google_sdk", true) || m.contains("Emulator", true) || m.contains("Android SDK built for x86", true) ||
                (br.startsWith("generic") && d.startsWith("generic")) || pr == "google_sdk" ||
                man.contains("Genymotion", true) || hw.contains("goldfish") || hw.contains("ranchu") || hw.contains("qemu") ||
                ho.contains("test") || ho.contains("android-build")
            )

        // SystemProperties is a hidden platform class, so it is reached by reflection. When the
        // property is unset, get returns the supplied default "", which never equals "1".
        val isQemu = try {
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java, String::class.java)
            val has = (method.invoke(null, "ro.kernel.qemu", "") as? String).orEmpty()
            has == "1"
        } catch (e: Throwable) { false }

        val emulatorFilesExist = listOf(
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64("")
        ).any { File(it).exists() }

        // Only an operator name equal to "android" after lowercasing counts. A missing
        // TelephonyManager gives an empty name and no hit.
        val carrierNot = try {
            val tm: TelephonyManager? = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val carrier = tm?.networkOperatorName?.lowercase() ?: ""
            carrier == "android"
        } catch (e: Throwable) { false }

        if (isSuspiciousBuild || isQemu || emulatorFilesExist || carrierNot) {
            killProcess()
        }
    }

    @JvmStatic
    fun detectHooking(context: Context) {
        // تحقق hook من CoreGuard
        CoreGuard.checkHooking(context)

        // forName succeeds only if the named class is visible to this app's class loader, and any
        // failure means not loaded.
        val xposedLoaded = try {
            Class.forName("de.robv.android.xposed.XposedBridge")
            true
        } catch (e: Throwable) { false }

        // This method exits at the first positive stage, so later probes run only when earlier
        // ones were clean.
        if (xposedLoaded) {
            killProcess()
        }

        val xposedDeployed = listOf(
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64("")
        ).any { File(it).exists() }

        if (xposedDeployed) {
            killProcess()
        }

        // Scans the process memory map for the listed substrings, ignoring case. The scan stops at
        // the first matching line because any short-circuits.
        val maps = try {
            val patterns = listOf("frida", "gum-js-loop", "libfrida")
            val pid = android.os.Process.myPid()
            BufferedReader(SentryFileReader("/proc/$pid/maps")).use { reader ->
                reader.lineSequence().any { line -> patterns.any { line.contains(it, true) } }
            }
        } catch (e: Throwable) { false }

        if (maps || NativeLib.p4()) {
            killProcess()
        }
    }

    @JvmStatic
    fun checkNativeIntegrity(context: Context) {
        CoreGuard.checkNativeIntegrity(context)

        // A false result ends the process, and there is no fallback.
        val ok = NativeLib.p3(context)
        if (!ok) killProcess()
    }

    @JvmStatic
    fun detectRoot(context: Context) {
        CoreGuard.checkRoot(context)

        // Every probe below sits in one try block, so an exception in any of them skips the
        // remaining probes and the kill.
        try {
            val beer = RootBeer(context)
            val rbCheck = beer.isRooted()

            val lastCheck = listOf(
                "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su"
            ).any { File(it).exists() }

            val tagsHasTest = (Build.TAGS ?: "").contains("test-keys")

            val whichSu = try {
                // Any byte on stdout means which found su. Only one byte is read, and the child
                // process is not waited for.
                val process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                process.inputStream.read() != -1
            } catch (e: Exception) { false }

            val encryptedSuPathDetected = checkEncryptedSuPath(context)
            // runCommand treats output on stderr as a hit too, so a command that only prints an
            // error still sets this flag.
            val cloaked = tagsHasTest || runCommand(arrayOf(decodeBase64(""), decodeBase64(""))) ||
                runCommand(arrayOf(decodeBase64(""), decodeBase64("")))

            val rootFilesSystemDetected = hasRootPathFiles()
            // Entries starting with "/" are file paths, the others package names
            val additionalSuFileCheck = listOf(
                "", "", decodeBase64("")
            ).any { path -> if (path.startsWith("/")) File(path).exists() else isPackageInstalled(path) }

            val libraryDetected = NativeLib.p1()

            // Any one of these nine signals terminates the process.
            if (rbCheck || lastCheck || tagsHasTest || whichSu || encryptedSuPathDetected ||
                cloaked || rootFilesSystemDetected || additionalSuFileCheck || libraryDetected) {
                killProcess()
            }
        } catch (e: Exception) {
            // A failing check is treated as not rooted
        }
    }

    @JvmStatic
    fun detectCloneApp(context: Context) {
        AppIntegrity.verifyIntegrity(context)

        // تحقق إضافي من CoreGuard للبيئة المعزولة
        CoreGuard.checkSandbox(context)
        CoreGuard.checkDebugger(context)
        CoreGuard.checkHooking(context)

        // Presence of any listed package is treated as a cloning or virtualisation environment.
        // Each entry goes through isPackageInstalled.
        val clones = arrayOf(
            "com.lbe.parallel.intl",
            "com.lbe.parallel",
            "com.parallel.space",
            "com.excelliance.dualaid",
            "com.huawei.appmarket",
            "com.qihoo.magic",
            "com.bly.dkplat",
            "",
            "com.lody.virtual",
            "io.va.exposed",
            "com.miui.securitycore"
        )

        val clonesInstalled = clones.any { isPackageInstalled(it) }
        val suPathExists = hasSuPathFiles()
        // More than one running process with this app's UID counts as a conflict. A null service
        // or a null process list gives false.
        val uidConflict = try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val myUid = android.os.Process.myUid()
            activityManager?.runningAppProcesses?.count { it.uid == myUid }?.let { it > 1 } ?: false
        } catch (e: Throwable) {
            false
        }

        if (clonesInstalled || uidConflict || suPathExists) {
            killProcess()
        }
    }

    @JvmStatic
    fun checkEncryptedSuPath(context: Context): Boolean {
        // The entity name must match the one used at encryption, otherwise decrypt throws and the
        // method returns false.
        val keyChain = SharedPrefsBackedKeyChain(context)
        val crypto = Crypto(keyChain, SystemNativeCryptoLibrary())
        val entity = Entity.create("su_path")
        return try {
            val encryptedBase64 = "your_base64_encoded_encrypted_string_here"
            val encryptedBytes = Base64.decode(encryptedBase64, Base64.DEFAULT)
            val decryptedBytes = crypto.decrypt(encryptedBytes, entity)
            // Bytes are decoded with the platform default charset into the path whose existence is
            // tested.
            val suPath = String(decryptedBytes)
            File(suPath).exists()
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun hasSuPathFiles(): Boolean {
        return listOf(
            decodeBase64(""),
            decodeBase64("")
        ).any { File(it).exists() }
    }

    @JvmStatic
    fun hasRootPathFiles(): Boolean {
        // Used by detectRoot, and the first existing path returns true.
        return listOf(
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64("")
        ).any { File(it).exists() }
    }

    @JvmStatic
    fun runCommand(command: Array<String>): Boolean = try {
        // exec throws when the binary is missing, which yields false. Each read blocks until the
        // command writes to or closes that stream.
        val process = Runtime.getRuntime().exec(command)
        process.inputStream.read() != -1 || process.errorStream.read() != -1
    } catch (e: Throwable) {
        false
    }

    @JvmStatic
    fun decodeBase64(encoded: String): String =
        String(Base64.decode(encoded, Base64.DEFAULT))

    @JvmStatic
    fun killProcess(): Nothing {
        // exitProcess follows the kill so the Nothing return type holds even if the kill call
        // returns.
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(1)
    }

    @JvmStatic
    fun isPackageInstalled(pkg: String): Boolean = try {
        // AppGlobals is a hidden class reached by reflection to get the package manager without a
        // Context. When a package is absent, getPackageInfo throws, and that throw, like any other
        // failure, yields false.
        val pm = Class.forName("android.app.AppGlobals").getMethod("getPackageManager").invoke(null)
        pm!!::class.java.getMethod("getPackageInfo", String::class.java, Int::class.java)
            .invoke(pm, pkg, 0) != null
    } catch (e: Throwable) {
        false
    }
}
