// Stand-in for the app maker's private native RASP library (NativeLib), written for this project.
package ir.jiring.raspnative

import android.content.Context

/**
 * Native probes of the device. Without the native library every probe reports a clean device;
 * the app's own checks still run beside these calls.
 */
class NativeLib {
    companion object a {
        /** Root found by the native probe. */
        @JvmStatic
        fun p1(): Boolean = false

        /** Emulator found by the native probe. */
        @JvmStatic
        fun p2(): Boolean = false

        /** Native integrity of the installed app holds. */
        @JvmStatic
        fun p3(context: Context): Boolean = true

        /** Injected or mapped hooking library found. */
        @JvmStatic
        fun p4(): Boolean = false

        /** Hooking framework found. */
        @JvmStatic
        fun p5(): Boolean = false
    }
}
