/*
 * Checks the installed package: where its code path lies, that the archive exists, starts with a
 * zip signature and isn't tiny, that the native library directory is readable, and the signer
 * certificate's validity dates. verifyIntegrity is the entry point: it runs
 * CoreGuard.checkDebugger, then the path and archive checks, and ends the process on any hit
 * before the certificate check. The Boolean checks treat any exception as tampering, while
 * checkSignatureValidity returns normally on any exception.
 */
package com.briritia.app.services

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.briritia.app.internal.CoreGuard

@Suppress("DEPRECATION")
object AppIntegrity {

    @JvmStatic
    fun checkSignatureValidity(ctx: Context) {
        try {
            val pm = ctx.packageManager
            val pkg = ctx.packageName
            // API 28 and later use signing certificates; older levels fall back to the deprecated
            // signatures flag.
            val flags = if (Build.VERSION.SDK_INT >= 28)
                PackageManager.GET_SIGNING_CERTIFICATES
            else
                PackageManager.GET_SIGNATURES
            val info = pm.getPackageInfo(pkg, flags)

            val signatures = if (Build.VERSION.SDK_INT >= 28) {
                // A null signingInfo or signer array ends the method without a check.
                info.signingInfo?.apkContentsSigners ?: return
            } else {
                info.signatures ?: return
            }

            if (signatures.isNotEmpty()) {
                // Only the first signer's certificate is parsed.
                val certBytes = signatures[0].toByteArray()
                val cf = java.security.cert.CertificateFactory.getInstance("X509")
                val cert = cf.generateCertificate(java.io.ByteArrayInputStream(certBytes))
                    as java.security.cert.X509Certificate
                // checkValidity throws when the current time is outside the certificate's dates;
                // the catch below absorbs it.
                cert.checkValidity()
            }
        } catch (_: Exception) { }
    }

    @JvmStatic
    fun isInstalledFromUnknownPath(ctx: Context): Boolean {
        return try {
            // A null code path counts as tampering.
            val path = ctx.packageCodePath ?: return true
            val suspiciousPaths = listOf("/data/app/", "/data/data/", "/mnt/", "/storage/emulated/0/Android/data/")
            // Example: "/data/app/x/base.apk" matches but contains "/data/app/", so it goes on to
            // the file check. "/mnt/asec/x.apk" returns true. Unmatched paths also reach the file
            // check.
            if (suspiciousPaths.any { path.contains(it, ignoreCase = true) }) {
                if (!path.contains("/data/app/")) return true
            }
            val file = java.io.File(path)
            if (!file.exists() || !file.canRead()) return true
            false
        } catch (_: Exception) { true }
    }

    @JvmStatic
    fun isPackageArchiveInvalid(ctx: Context): Boolean {
        return try {
            val path = ctx.packageCodePath ?: return true
            val file = java.io.File(path)
            // A missing or empty file counts as invalid.
            if (!file.exists() || file.length() == 0L) return true

            java.io.RandomAccessFile(file, "r").use { raf ->
                val magic = ByteArray(2)
                raf.read(magic)
                // The first two bytes must be 0x50 0x4B, the zip local-header signature.
                if (magic[0] != 0x50.toByte() || magic[1] != 0x4B.toByte()) return true
                // Archives shorter than 1024 bytes are also invalid.
                raf.length() < 1024
            }
        } catch (_: Exception) { true }
    }

    @JvmStatic
    fun verifyIntegrity(ctx: Context) {
        // 1. Hata ayıklayıcı / tracer kontrolü
        CoreGuard.checkDebugger(ctx)

        // 2. Kurulum yolu, APK arşivi ve native kütüphane dizinini doğrula
        val isTampered = try {
            // The checks short-circuit, so the native directory is examined only when both earlier
            // checks pass.
            isInstalledFromUnknownPath(ctx) || isPackageArchiveInvalid(ctx) || run {
                val nativeDir = java.io.File(ctx.applicationInfo.nativeLibraryDir)
                !nativeDir.exists() || !nativeDir.canRead()
            }
        } catch (_: Exception) {
            true // Erişim engeli veya API sorunu = ihlal varsayılır
        }

        if (isTampered) {
            // Ends the process directly, with the same two steps CoreGuard.killApp uses.
            android.os.Process.killProcess(android.os.Process.myPid())
            kotlin.system.exitProcess(0)
        }

        // 3. İmza sertifikasının geçerlilik süresini kontrol et
        checkSignatureValidity(ctx)
    }
}
