// Stand-in for the renamed Talsec (freeRASP) security SDK, written for this project.
package com.zallador.talsec_security.security.api;

/** Holds the running SDK core that the app created. */
public final class TalsecBridge {
    public static Object a;

    private TalsecBridge() {
    }
}
