// Stand-in for fingerprintjs-android, written for this project.
package com.fingerprintjs.android.fingerprint.tools.threading.safe

object Safe {
    /** Set while the current thread runs a guarded block. */
    @JvmField
    val a: ThreadLocal<Boolean> = ThreadLocal()
}
