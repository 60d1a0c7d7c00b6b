/*
 * One process-wide string slot; volatile makes writes visible across threads.
 */
package com.zallador.talsec.security;

public class SharedState {
    public static volatile String cachedValue;
}
