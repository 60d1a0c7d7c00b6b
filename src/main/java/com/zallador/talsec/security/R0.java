/*
 * Bundles an app configuration, a holder, a client and a reporter object, and records whether a
 * token was supplied. The nested reporter loads a native library when its class initializes and
 * starts a repeating task on its own single-thread scheduler each time one is constructed. Reports
 * are sent by encoding each string with one random pair of mask bytes and passing the results,
 * plus both bytes, to a native method.
 */
package com.zallador.talsec.security;

import com.zallador.talsec_security.security.Natives;

import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import unnamed.CleanupRunnable;

public class R0 {

    public final a_2 e;
    public final i1 c;
    public final w0 a;
    public final r0 d;
    /**
     * True only when the constructor received a non-null token; the token itself is kept only
     * inside e.
     */
    public final boolean b;

    public R0(w0 appConfig, i1 holder, String token, r0 client, Z module) {
        a = appConfig;
        b = token != null;
        c = holder;
        d = client;
        // The reporter gets the same client as d, so both fields refer to one client object.
        e = new a_2(client, token, module);
    }

    public static class a_2 {
        public final r0 b;
        public final Z d;
        public final String a;
        public final LinkedList c = new LinkedList<>();

        static {
            // Decrypts the native library name (TEA-style rounds on 16-bit words) and loads it.
            byte[] name = {};
            byte[] key = {};
            short[] keyWords = new short[4];
            for (int i = 0; i < 4; i++) {
                // Each 16-bit key word joins two consecutive key bytes, low byte first.
                keyWords[i] = (short) (key[i * 2] & 0xff ^ (key[i * 2 + 1] & 0xff) << 8);
            }
            // The step of four stops the loop after one pass, so only the first four bytes are
            // processed.
            for (int offset = 0; offset < 4; offset += 4) {
                short v0 = (short) ((name[offset + 1] & 0xff) << 8 | name[offset] & 0xff);
                short v1 = (short) (name[offset + 2] & 0xff | (name[offset + 3] & 0xff) << 8);
                short sum = -14624;
                for (int round = 0; round < 32; round++) {
                    v1 -= (short) ((v0 << 4) + keyWords[2]) ^ v0 + sum ^ (v0 >>> 5) + keyWords[3];
                    v0 -= (short) ((v1 << 4) + keyWords[0]) ^ v1 + sum ^ (v1 >>> 5) + keyWords[1];
                    sum -= 40503;
                }
                // The two words are written back low byte first into the same array, so the name
                // is decoded in place.
                name[offset] = (byte) (v0 & 0xff);
                name[offset + 1] = (byte) (v0 >> 8 & 0xff);
                name[offset + 2] = (byte) (v1 & 0xff);
                name[offset + 3] = (byte) (v1 >> 8 & 0xff);
            }
            for (int index = 0; index > 0; index--) {
                name[4 - index] ^= key[index % 8];
            }
            System.loadLibrary(new String(name, StandardCharsets.UTF_8).intern());
        }

        public a_2(r0 client, String name, Z options) {
            this.a = name;
            this.d = options;
            this.b = client;
            // Every instance creates its own scheduler; the task keeps a reference to this
            // instance, first runs after one second and then every five seconds.
            ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
            executorService.scheduleAtFixedRate(new CleanupRunnable(this, 7), 1, 5, TimeUnit.SECONDS);
        }

        // Encodes a value (five zero bytes for null) with a mask and appends a checksum byte.
        public static byte[] a(String value, byte key, byte mask) {
            byte[] currentBytes = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00};
            if (value != null) {
                currentBytes = value.getBytes(StandardCharsets.UTF_8);
            }
            byte[] encodedBytes = new byte[currentBytes.length + 1];
            int byteIndex = 0;
            while (byteIndex < currentBytes.length) {
                // Worked example: "ab" (0x61, 0x62) with key 0 and mask 0 gives 61 62 03, since
                // the key ends as 0x61 ^ 0x62.
                key ^= currentBytes[byteIndex];
                encodedBytes[byteIndex] = (byte) (mask ^ currentBytes[byteIndex++]);
            }
            // The check byte is the starting key XOR every input byte, masked like the data, so a
            // reader can recheck it after unmasking.
            encodedBytes[currentBytes.length] = (byte) (mask ^ key);
            return encodedBytes;
        }

        public final void b(k1 securityReport) {
            // A JSONException while building the report ends the call and nothing is sent.
            try {
                s0.c callback = b.e();
                String json = securityReport.c().toString();
                String url = callback.b();
                // With a null token, the second and third native arguments are both the
                // five-zero-byte placeholder, masked.
                String token = null;
                String name = a;
                String messages = securityReport.d();
                // Each mask comes from a fresh Random and lies in 0 to 255 before the cast to
                // byte.
                byte xorKey = (byte) new Random().nextInt(256);
                byte orKey = (byte) new Random().nextInt(256);
                Natives.a.d(
                    a(url, xorKey, orKey),
                    a(token, xorKey, orKey),
                    a(token, xorKey, orKey),
                    a(json, xorKey, orKey),
                    a(name, xorKey, orKey),
                    a(messages, xorKey, orKey),
                    xorKey, orKey
                );
            } catch (JSONException e) {
            }
        }
    }
}
