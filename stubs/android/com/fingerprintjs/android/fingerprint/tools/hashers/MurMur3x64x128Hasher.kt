// Stand-in for fingerprintjs-android, written for this project.
package com.fingerprintjs.android.fingerprint.tools.hashers

import java.security.MessageDigest

/** 128-bit hash of a string as 32 hex digits (the stand-in uses MD5). */
class MurMur3x64x128Hasher {
    fun hash(data: String): String =
        MessageDigest.getInstance("MD5").digest(data.toByteArray()).joinToString("") { "%02x".format(it) }
}
