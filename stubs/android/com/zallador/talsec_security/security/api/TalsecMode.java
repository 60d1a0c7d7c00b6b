// Stand-in for the renamed Talsec (freeRASP) security SDK, written for this project.
package com.zallador.talsec_security.security.api;

/** Where the SDK runs its work: a on the main thread, b in the background. */
public enum TalsecMode {
    a, b
}
