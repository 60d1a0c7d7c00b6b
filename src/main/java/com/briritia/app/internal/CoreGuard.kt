/*
 * Runs static checks that end the process through killApp when they find a debugger or tracer,
 * emulator traits, hooking traces, root traces, a failing native check or certain profile paths.
 * Each check* method returns normally only when nothing matched, and killApp returns Nothing, so a
 * caller never continues past a detection. checkSandbox chains checkDebugger and checkHooking
 * before its own path tests. The /proc readers treat read failures as "not detected", and several
 * checks also consult NativeLib results.
 */
package com.briritia.app.internal

import android.content.Context
import android.os.Build
import android.os.Debug
import android.telephony.TelephonyManager
import android.util.Base64
import com.scottyab.rootbeer.RootBeer
import io.sentry.instrumentation.file.SentryFileReader
import ir.jiring.raspnative.NativeLib
import java.io.File
import java.util.Locale

object CoreGuard {

    /** Kills the process when a debugger is connected or a tracer is attached. */
    @JvmStatic
    fun checkDebugger(ctx: Context) {
        // The conditions short-circuit left to right, so /proc/self/status is read only when both
        // Debug queries return false.
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger() || isTraced()) killApp()
    }

    /** Refuses to run inside an emulator. */
    @JvmStatic
    fun checkEmulator(ctx: Context) {
        // The Build heuristics run first, and NativeLib.p2 is consulted only when they find
        // nothing.
        if (looksLikeEmulator(ctx) || NativeLib.p2()) killApp()
    }

    /** Detects Frida / Xposed / common hooking frameworks. */
    @JvmStatic
    fun checkHooking(ctx: Context) {
        if (hookingDetected()) killApp()
    }

    /** Detects rooted devices (su binaries, test-keys). */
    @JvmStatic
    fun checkRoot(ctx: Context) {
        // NativeLib.p1 is evaluated only when RootBeer reports not rooted; either result being
        // true ends the process.
        if (RootBeer(ctx).isRooted() || NativeLib.p1())
            killApp()
        // Build.TAGS can be null, and the == true comparison treats null as no match.
        if (Build.TAGS?.contains("test-keys") == true) killApp()
        // The paths are tested in order, and the first one that exists kills the process;
        // existence alone counts.
        arrayOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su",
        ).forEach { if (File(it).exists()) killApp() }
    }

    @JvmStatic
    fun checkNativeIntegrity(ctx: Context) {
        if (!NativeLib.p3(ctx)) {
            killApp()
        }
    }

    /** True when the TracerPid entry of /proc/self/status is anything other than "0". */
    private fun isTraced(): Boolean = try {
        // Example: "TracerPid:\t1234" splits into "TracerPid" and "\t1234", trims to "1234", and
        // is not "0", so it counts as traced. A missing line or any exception yields false.
        File("/proc/self/status").readText().lineSequence()
            .firstOrNull { it.startsWith("TracerPid:") }
            ?.split(":", limit = 6)?.get(1)?.trim()?.let { it != "0" } ?: false
    } catch (_: Exception) { false }

    /**
     * Returns true when any data row of a /proc/net/tcp-style table has a local port of 27042 or
     * 27043, and returns false when the file can't be read.
     */
    @JvmStatic
    fun isFridaPortOpen(path: String): Boolean {
        return try {
            SentryFileReader(path).buffered().use { br ->
                br.readLine() // Başlık satırını geç
                var line = br.readLine()

                while (line != null) {
                    // Trimming first stops leading spaces from producing an empty first field,
                    // which keeps the local address at index 1.
                    val parts = line.trim().split(Regex("\\s+"))
                    if (parts.size >= 2) {
                        // Example: "0100007F:69A2" gives "69A2", which parses as hex to 27042. A
                        // field without a colon is parsed whole, and non-hex text becomes -1,
                        // which matches neither port.
                        val localPort = parts[1].substringAfter(":", parts[1]).toIntOrNull(16) ?: -1
                        if (localPort == 27042 || localPort == 27043) return true
                    }
                    line = br.readLine()
                }
                false
            }
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Checks in a fixed order and returns at the first hit: the class lookup, the maps scan, the
     * two TCP tables, then the native checks.
     */
    private fun hookingDetected(): Boolean {
        // Class.forName throws when the class can't be resolved, so reaching the return means it
        // loaded.
        try {
            // Xposed check
            Class.forName("de.robv.android.xposed.XposedBridge"); return true
        } catch (_: Exception) {}

        // Frida check
        val badNames = arrayOf(
            "frida", "frida-agent", "frida-gadget", "gum-js-loop",
            "libfrida", "libgum", "re.frida.server", "Gadget"
        )

        try {
            val pid = android.os.Process.myPid()

            // Scans this process's memory map line by line. Any line containing a listed name,
            // ignoring case, returns true at once.
            SentryFileReader("/proc/$pid/maps").buffered().use { br ->
                var line = br.readLine()
                while (line != null) {
                    if (badNames.any { line!!.contains(it, ignoreCase = true) }) {
                        return true
                    }
                    line = br.readLine()
                }
            }
        } catch (t: Throwable) {
            // Unreadable maps: fall through to the port and native checks
        }

        // Both the IPv4 and IPv6 socket tables are checked.
        if (isFridaPortOpen("/proc/net/tcp") || isFridaPortOpen("/proc/net/tcp6")) return true
        // p4 runs only when p5 returns false.
        return NativeLib.p5() || NativeLib.p4()
    }

    private fun looksLikeEmulator(ctx: Context): Boolean {
        val fp = Build.FINGERPRINT; val model = Build.MODEL; val manu = Build.MANUFACTURER
        if (fp.startsWith("generic") || fp.startsWith("unknown")) return true
        if (model.contains("google_sdk") || model.contains("Emulator") ||
            model.contains("Android SDK built for x86")) return true
        if (manu.contains("Genymotion")) return true
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) return true
        if ("google_sdk" == Build.PRODUCT) return true
        // op is null when the service is missing or the lookup throws, and empty when reading the
        // name throws. Neither equals "android".
        val op = try {
            (ctx.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.let { runCatching { it.networkOperatorName }.getOrNull() ?: "" }
        } catch (_: Throwable) { null }
        // Locale.ROOT keeps lowercasing independent of the device locale. For example, "Android"
        // becomes "android" and counts as an emulator.
        return op?.lowercase(Locale.ROOT) == "android"
    }

    /** Runs the debugger and hooking checks, then rejects the files path and profile paths checked below. */
    @JvmStatic
    fun checkSandbox(ctx: Context) {
        checkDebugger(ctx)
        checkHooking(ctx)
        // A null filesDir becomes an empty string, which never contains "999".
        val path = ctx.filesDir?.path ?: ""
        if (path.contains("999")) killApp()
        // Two fixed paths are stored Base64-encoded and decoded into strings at call time. The
        // process is killed if either exists.
        val m1 = String(Base64.decode("L2RhdGEvdXNlci85OTkv", Base64.DEFAULT))
        val m2 = String(Base64.decode("L3N0b3JhZ2UvZW11bGF0ZWQvOTk5Lw==", Base64.DEFAULT))
        if (listOf(m1, m2).any { java.io.File(it).exists() }) killApp()
    }

    @JvmStatic
    fun killApp(): Nothing {
        // killProcess runs first, and exitProcess follows so the Nothing return type holds even if
        // the kill call returns.
        android.os.Process.killProcess(android.os.Process.myPid()); kotlin.system.exitProcess(0)
    }
}
