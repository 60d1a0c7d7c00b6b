/*
 * Supplies an empty a(App) hook and a byte decoder u, which the static initializer runs on two
 * arrays and interns. Unlike S0.v, u XORs each word with the key before adding its constant, so
 * undoing it means subtracting the constant first and then XORing.
 */
package com.zallador.talsec.security;

import com.briritia.app.App;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class T0 extends f {

    static {
        byte[] first = {};
        u(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The interned strings are not stored, so the block only adds them to the string pool.
        new String(first, charset).intern();
        byte[] second = {};
        u(second, new byte[]{});
        new String(second, charset).intern();
    }

    public T0(R0 context) {
        super(context);
    }

    // Transforms data in place with key: whole 32-bit little-endian words first, then the trailing bytes.
    public static void u(byte[] data, byte[] key) {
        // As in S0.v, key must be at least as long as data, and bytes beyond the last whole word
        // are handled one by one.
        int blockEnd = data.length - data.length % 4;
        for (int offset = 0; offset < blockEnd; offset += 4) {
            int keyWord = key[offset + 3] << 24 | (key[offset + 2] & 0xff) << 16
                    | (key[offset + 1] & 0xff) << 8 | key[offset] & 0xff;
            int dataWord = data[offset + 3] << 24 | (data[offset + 2] & 0xff) << 16
                    | (data[offset + 1] & 0xff) << 8 | data[offset] & 0xff;
            // XOR comes before the wrapping addition, so calling u twice does not restore the
            // input.
            int word = (keyWord ^ dataWord) + 0x9d8e125c;
            data[offset] = (byte) word;
            data[offset + 1] = (byte) (word >>> 8);
            data[offset + 2] = (byte) (word >>> 16);
            data[offset + 3] = (byte) (word >>> 24);
        }
        for (int remaining = data.length % 4; remaining >= 1; remaining--) {
            int index = data.length - remaining;
            // never true: comparisons with NaN are always false
            if (key[index] < Double.NaN) {
                key[index] = (byte) (key[index] + key[index]);
            }
            data[index] = (byte) (key[index] ^ data[index]);
        }
    }

    /**
     * Does nothing with App; this class adds only its static setup and u.
     */
    @Override
    public final void a(App app) {
    }
}
