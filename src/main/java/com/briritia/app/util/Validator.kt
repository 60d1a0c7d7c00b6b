/*
 * Detects debuggers, emulators, hooking frameworks, root, failed native integrity and app cloning,
 * and ends the process when any check fires. Each check method first calls into CoreGuard and then
 * applies its own tests: file existence, system properties, /proc files, installed packages and
 * native NativeLib results. killProcess is the single exit point, and most probes catch their own
 * errors and treat a failure as "not detected". The object keeps no state, so the checks can be
 * called in any order.
 */
package com.briritia.app.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Debug
import android.os.Process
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
import java.io.File
import java.util.Locale
import kotlin.system.exitProcess

object Validator {

    /**
     * Returns true if the command wrote at least one byte to stdout or, failing that, to stderr. A
     * failed exec returns false. Only the first byte of each stream is read.
     */
    fun hasCommandOutput(command: Array<String>): Boolean {
        return try {
            val proc = Runtime.getRuntime().exec(command)
            proc.inputStream.read() != -1 || proc.errorStream.read() != -1
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Ends the process if a Java debugger is attached or pending, or if /proc/self/status names a
     * tracing process.
     */
    fun checkDebugger(context: Context) {
        com.briritia.app.core.SystemValidator.detectEmulator(context)
        CoreGuard.checkDebugger(context)
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            killProcess()
        }
        // A non-zero TracerPid means another process is tracing this one
        val tracerAttached = try {
            // A missing TracerPid line or an unreadable file counts as not traced. For example,
            // "TracerPid:\t1234" trims to "1234" and triggers killProcess.
            SentryFileReader("/proc/self/status").useLines { lines ->
                val tracerPidLine = lines.firstOrNull { it.startsWith("TracerPid:") }
                if (tracerPidLine == null) {
                    false
                } else {
                    val tracerPid = tracerPidLine.substringAfter("TracerPid:").trim()
                    tracerPid != "0"
                }
            }
        } catch (t: Throwable) {
            false
        }
        if (tracerAttached) {
            killProcess()
        }
    }

    fun checkEmulator(context: Context) {
        CoreGuard.checkEmulator(context)
        // Null Build fields become empty strings, so each test runs without null checks. Because
        // && binds tighter than ||, BRAND and DEVICE must both start with "generic" for that
        // clause to match.
        val buildDetails = Build.FINGERPRINT ?: ""
        val buildDetailsLower = buildDetails.lowercase(Locale.ROOT)
        val isEmulator = (buildDetails.startsWith("generic")
                || buildDetailsLower.contains("vbox")
                || buildDetailsLower.contains("test-keys")
                || (Build.MODEL ?: "").contains("google_sdk", ignoreCase = true)
                || (Build.MODEL ?: "").contains("Emulator", ignoreCase = true)
                || (Build.MODEL ?: "").contains("Android SDK built for x86", ignoreCase = true)
                || (Build.BRAND ?: "").startsWith("generic") && (Build.DEVICE ?: "").startsWith("generic")
                || "google_sdk" == (Build.PRODUCT ?: "")
                || (Build.MANUFACTURER ?: "").contains("Genymotion", ignoreCase = true)
                || (Build.HARDWARE ?: "").contains("goldfish")
                || (Build.HARDWARE ?: "").contains("ranchu")
                || (Build.HARDWARE ?: "").contains("qemu")
                || (Build.HOST ?: "").contains("test")
                || (Build.HOST ?: "").contains("android-build"))
        // SystemProperties is not in the public SDK, so it is reached by reflection. Any failure
        // yields an empty string, which cannot equal "1".
        val qemu = try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java, String::class.java)
            get.invoke(null, "ro.kernel.qemu", "") as String
        } catch (t: Throwable) {
            ""
        }
        val paths = arrayOf(
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64("")
        )
        val isEmuFile = paths.any { File(it).exists() }
        // Both the service lookup and the operator-name read are guarded. Either failure, or a
        // null name, ends as an empty string that cannot match "android".
        val operatorName = try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val name = try {
                tm?.networkOperatorName
            } catch (t: Throwable) {
                null
            }
            (name ?: "").lowercase(Locale.ROOT)
        } catch (t: Throwable) {
            ""
        }
        // Every signal is computed before this test, and any single one is enough to end the
        // process.
        if (NativeLib.a.p2()
            || isEmulator
            || "1" == qemu
            || isEmuFile
            || "android" == operatorName) killProcess()
    }

    /**
     * Ends the process if the Xposed bridge class loads, if a listed path exists, if this
     * process's memory map mentions a Frida-related name, or if native p4 reports true.
     */
    fun checkHooking(context: Context) {
        CoreGuard.checkHooking(context)
        try {
            // Class.forName throws rather than returning null when the class is absent, so
            // reaching the body means the class loaded.
            if (Class.forName("de.robv.android.xposed.XposedBridge") != null) {
                killProcess()
            }
        } catch (t: Throwable) {
            // Xposed bridge not found – OK
        }
        val path = arrayOf(
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64("")
        )
        if (path.any { File(it).exists() })
            killProcess()
        val fileName = arrayOf("frida", "gum-js-loop", "libfrida")
        var isMatch = false
        try {
            // Each line of the maps file is matched case-insensitively against every name, so a
            // mapping of "libfrida-gadget.so" matches "frida". An unreadable file counts as no
            // match.
            SentryFileReader("/proc/" + Process.myPid() + "/maps").useLines { lines ->
                isMatch = lines.any { line ->
                    fileName.any { line.contains(it, ignoreCase = true) }
                }
            }
        } catch (t: Throwable) {
            isMatch = false
        }
        if (isMatch)
            killProcess()
        if (NativeLib.a.p4())
            killProcess()
    }

    /**
     * Combines several root signals into one decision: RootBeer, known su paths, test-keys build
     * tags, a which-su probe, the decrypted-path check, helper file checks and native p1. Any true
     * value ends the process.
     */
    fun checkRoot(context: Context) {
        CoreGuard.checkRoot(context)
        // Any Exception raised inside this block is swallowed. A failing probe therefore skips the
        // whole decision, and the app keeps running.
        try {
            val rootApp = RootBeer(context).isRooted()
            var suFile = false
            val paths = arrayOf(
                "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"
            )
            suFile = paths.any { File(it).exists() }
            val testKey = Build.TAGS?.contains("test-keys") == true
            // Only the first byte of the which output is read. Any output, meaning su was located
            // on the path, counts as root.
            val checkSu: Boolean = try {
                Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su")).inputStream.read() != -1
            } catch (ignored: Exception) {
                false
            }
            val encryptedCheck = checkEncryptedSuPath(context) == true
            val detection = (Build.TAGS?.contains("test-keys") == true)
                    || hasCommandOutput(arrayOf(decodeBase64(""), decodeBase64("")))
                    || hasCommandOutput(arrayOf(decodeBase64(""), decodeBase64("")))
                    || hasRootAppFiles() == true
                    || arrayOf("", "", decodeBase64(""))
                .any { rootLink ->
                    // Entries starting with "/" are file paths, the rest are package names
                    if (rootLink.startsWith("/")) File(rootLink).exists()
                    else isPackageInstalled(rootLink)
                }
                    || NativeLib.a.p1()
            if (rootApp || suFile || testKey || checkSu || encryptedCheck || detection) killProcess()
        } catch (ignored: Exception) {

        }
    }

    /**
     * Native p3 acts as a pass flag: a false result ends the process.
     */
    fun checkNativeIntegrity(context: Context) {
        CoreGuard.checkNativeIntegrity(context)
        if (!NativeLib.a.p3(context))
            killProcess()
    }

    /**
     * Runs AppIntegrity and three CoreGuard checks. It then flags a clone if a listed package is
     * installed, if more than one running process shares this app's uid, or if hasSuFiles finds a
     * file.
     */
    fun checkCloneApps(context: Context) {
        AppIntegrity.verifyIntegrity(context)
        CoreGuard.checkSandbox(context)
        CoreGuard.checkDebugger(context)
        CoreGuard.checkHooking(context)
        val cloneApps = arrayOf(
            "com.lbe.parallel.intl", "com.lbe.parallel", "com.parallel.space",
            "com.excelliance.dualaid", "com.huawei.appmarket",
            "com.qihoo.magic", "com.bly.dkplat",
            "", "com.lody.virtual", "io.va.exposed",
            "com.miui.securitycore"
        )
        val isClone = cloneApps.any { isPackageInstalled(it) }
                || run {
            // More than one running process with this app's uid hints at a cloned instance
            var sameUid = 0
            try {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                // A null manager, a null process list or a thrown error all count as zero. For
                // example, two processes with this uid give 2 > 1, and the process is killed.
                sameUid = am?.runningAppProcesses?.count { it.uid == Process.myUid() } ?: 0
            } catch (t: Throwable) {
                sameUid = 0
            }
            sameUid > 1
        }
                || hasSuFiles() == true
        if (isClone) killProcess()
    }

    /**
     * Decrypts a stored blob with the com.facebook.crypto Crypto class, using a
     * SharedPreferences-backed key chain and the entity "su_path". It then reports whether the
     * decrypted path exists. Any Base64 or decrypt failure returns false.
     */
    fun checkEncryptedSuPath(context: Context): Boolean {
        val keyChain = SharedPrefsBackedKeyChain(context)
        val crypto = Crypto(keyChain, SystemNativeCryptoLibrary())
        val entity = Entity.create("su_path")
        return try {
            val decryptedBytes = crypto.decrypt(Base64.decode("your_base64_encoded_encrypted_string_here", Base64.DEFAULT), entity)
            val decryptedSuPath = String(decryptedBytes)
            File(decryptedSuPath).exists()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns true as soon as any listed path exists.
     */
    fun hasSuFiles(): Boolean {
        val suFiles = arrayOf(
            decodeBase64(""),
            decodeBase64("")
        )
        return suFiles.any { File(it).exists() }
    }

    /**
     * Returns true as soon as any listed path exists. The paths are checked in array order.
     */
    fun hasRootAppFiles(): Boolean {
        val rootAppFiles = arrayOf(
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64("")
        )
        return rootAppFiles.any { File(it).exists() }
    }

    /**
     * Kills this process by pid, and exitProcess(1) follows so the function never returns
     * normally, which matches its Nothing return type.
     */
    fun killProcess(): Nothing {
        Process.killProcess(Process.myPid())
        exitProcess(1)
    }

    /**
     * Reaches the system package manager through AppGlobals by reflection and calls
     * getPackageInfo(name, 0). A null manager, a null result or any thrown error, reflection
     * failures included, gives false.
     */
    fun isPackageInstalled(p: String): Boolean {
        return try {
            val appGlobals = Class.forName("android.app.AppGlobals")
            val gpm = appGlobals.getMethod("getPackageManager")
            val pm = gpm.invoke(null) ?: return false
            val gpi = pm.javaClass.getMethod("getPackageInfo", String::class.java, Int::class.javaPrimitiveType)
            val pkgInfo = gpi.invoke(pm, p, 0)
            pkgInfo != null
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Decodes with DEFAULT flags and builds the String in the platform default charset. Malformed
     * input throws IllegalArgumentException from Base64.decode.
     */
    fun decodeBase64(encoded: String): String {
        val decodedBytes = Base64.decode(encoded, Base64.DEFAULT)
        return String(decodedBytes)
    }
}
