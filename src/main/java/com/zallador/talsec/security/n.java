/*
 * Keeps the u1 and E1 given to the constructor for b, which passes its flag to the u1 under
 * t1.a_2.k and, only when the flag is false, calls b.a() again and hands E1.c a string built with
 * c plus the value 1.
 */
package com.zallador.talsec.security;

import java.nio.charset.StandardCharsets;

public abstract class n implements b0 {
    public final u1 a;
    public final E1 b;

    static {
        byte[] xorKey2 = new byte[]{};
        c(xorKey2, new byte[]{});
        new String(xorKey2, StandardCharsets.UTF_8).intern();
    }

    public n(u1 config, E1 storage) {
        this.a = config;
        this.b = storage;
    }

    // XORs byteArray in place with the key byte at the same position.
    public static void c(byte[] byteArray, byte[] keyIn) {
        // keyIn must be at least as long as byteArray, since j always equals i; an empty byteArray
        // is left untouched.
        if (byteArray.length > 0) {
            int j = 0;
            for (int i = 0; i < byteArray.length; i += 1) {
                byteArray[i] = (byte) (byteArray[i] ^ keyIn[j]);
                j++;
            }
        }
    }

    public final void b(boolean key) {
        this.b.a();
        this.a.a(t1.a_2.k, key);
        if (!key) {
            this.b.a();
            Integer reportEvidence = 1;
            byte[] xorKey = new byte[]{};
            c(xorKey, new byte[]{});
            String out_Str = new String(xorKey, StandardCharsets.UTF_8).intern();
            this.b.c(out_Str, reportEvidence);
        }
    }
}
