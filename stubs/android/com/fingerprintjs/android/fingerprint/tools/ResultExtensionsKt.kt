// Stand-in for fingerprintjs-android, written for this project.
package com.fingerprintjs.android.fingerprint.tools

object ResultExtensionsKt {
    /** Flattens a result of a result. */
    fun <T> a(result: Result<Result<T>>): Result<T> = result.getOrElse { return Result.failure(it) }
}
