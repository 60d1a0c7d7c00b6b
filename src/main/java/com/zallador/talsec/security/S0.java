/*
 * Runs a check through f.b with a cleanup task, signals the source's listener, and then records,
 * flushes or reports the outcome under names built at runtime by q.u. The static v transforms a
 * byte array in place against a key, and a second call with the same key restores the data.
 */
package com.zallador.talsec.security;

import com.briritia.app.App;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.EventStoreCleanupTask;

public class S0 extends q {

    public S0(R0 context, E1 source) {
        super(context, source);
    }

    // Transforms data in place with key: whole 32-bit little-endian words first, then the trailing bytes.
    public static void v(byte[] data, byte[] key) {
        // blockEnd rounds the length down to a multiple of four: 10 bytes give blockEnd 8, two
        // whole words, then bytes 8 and 9 one by one; key must be at least as long as data.
        int blockEnd = data.length - data.length % 4;
        for (int offset = 0; offset < blockEnd; offset += 4) {
            int keyWord = key[offset + 3] << 24 | (key[offset + 2] & 0xff) << 16
                    | (key[offset + 1] & 0xff) << 8 | key[offset] & 0xff;
            int dataWord = data[offset + 3] << 24 | (data[offset + 2] & 0xff) << 16
                    | (data[offset + 1] & 0xff) << 8 | data[offset] & 0xff;
            // The addition wraps modulo 2^32, and the XOR leaves this step its own inverse.
            int word = (keyWord + 418000873) ^ dataWord;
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

    @Override
    public final void a(App app) {
        X result = f.b(new EventStoreCleanupTask(this, 11));
        E1 source = this.i;
        i1.c listener = source.b();
        // The listener is optional; 64 is passed only when one exists.
        if (listener != null) {
            listener.a(64);
        }
        source.a().n();
        byte[] cacheKey = {};
        q.u(cacheKey, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The decoded name and the result go to e before either outcome test runs.
        e(new String(cacheKey, charset).intern(), result);

        // The method result.a() and the field result.a are separate tests, so both branches, one
        // of them or neither can run.
        if (result.a()) {
            byte[] flushName = {};
            q.u(flushName, new byte[]{});
            String name = new String(flushName, charset).intern();
            source.a().n();
            d(name);
        }
        if (!result.a) {
            // The code from n() is forwarded to source.c with a decoded name only when field a is
            // false.
            Integer errorCode = source.a().n();
            byte[] reportName = {};
            q.u(reportName, new byte[]{});
            source.c(new String(reportName, charset).intern(), errorCode);
        }
    }
}
