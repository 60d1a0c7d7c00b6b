/*
 * Holds one raw HashMap with an initial capacity of 15, which users reach through field a.
 */
package com.zallador.talsec.security;

import java.util.HashMap;

public class U {
    public final HashMap a = new HashMap(15);
}
