// Stand-in for fingerprintjs-android, written for this project.
package com.fingerprintjs.android.fingerprint.tools.logs

import android.util.Log

object MessagesKt {
    fun a(throwable: Throwable) {
        Log.w("Fingerprinter", throwable)
    }
}
