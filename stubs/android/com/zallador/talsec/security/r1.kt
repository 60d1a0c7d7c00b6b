// Stand-in for the core of the renamed Talsec (freeRASP) security SDK, written for this project: the SDK's own
// core (src/main/java/com/zallador/talsec/security/r1.kt) names shrinker-made classes and stays out of the build.
package com.zallador.talsec.security

import android.app.Application
import com.zallador.talsec_security.security.api.TalsecConfig
import com.zallador.talsec_security.security.api.TalsecMode

/** The running SDK core that App creates once; the stand-in runs no checks of its own. */
class r1(val app: Application, val config: TalsecConfig, val mode: TalsecMode) {
    companion object {
        /** Lock that guards the creation of [g]. */
        @JvmField
        val f = Any()

        /** The one instance. */
        @JvmField
        var g: r1? = null
    }
}
