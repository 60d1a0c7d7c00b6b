// Stand-in for the renamed Talsec (freeRASP) security SDK, written for this project.
package com.zallador.talsec_security.security.api;

/** Entry points of the SDK. */
public final class Talsec {
    private Talsec() {
    }

    /** String decoding hook of the SDK; the stand-in leaves the bytes as they are. */
    public static void a(byte[] data, byte[] key) {
    }

    /** Stops the SDK's monitoring; the stand-in runs none. */
    public static void stop() {
    }
}
