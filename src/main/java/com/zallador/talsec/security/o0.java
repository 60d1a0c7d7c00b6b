/*
 * Builds the 37-entry string table d once at class load and passes construction straight to g1.
 * The static block runs each byte array through e, which rewrites it in place, then interns the
 * UTF-8 text and stores it by position. e treats each whole 4-byte block as two little-endian
 * 16-bit halves, runs 32 rounds mixing them with four 16-bit key words and a running sum, and XORs
 * any leftover bytes with the key.
 */
package com.zallador.talsec.security;

import com.briritia.app.App;

import java.nio.charset.StandardCharsets;

public class o0 extends g1 {

    /**
     * Set only at the end of the static block; its slots 0 to 36 come from the third through the
     * thirty-ninth decoded arrays.
     */
    public static final String[] d;

    static {
        byte[] hashBytes = new byte[]{};
        e(hashBytes, new byte[]{});
        // Size 37 must cover the highest index written below, 36; writing one more entry without
        // growing it throws during class initialization.
        String[] table = new String[37];
        new String(hashBytes, StandardCharsets.UTF_8).intern();

        byte[] bytes2 = new byte[]{};
        e(bytes2, new byte[]{});
        new String(bytes2, StandardCharsets.UTF_8).intern();

        byte[] bytes3 = new byte[]{};
        e(bytes3, new byte[]{});
        table[0] = new String(bytes3, StandardCharsets.UTF_8).intern();

        byte[] bytes4 = new byte[]{};
        e(bytes4, new byte[]{});
        table[1] = new String(bytes4, StandardCharsets.UTF_8).intern();

        byte[] bytes5 = new byte[]{};
        e(bytes5, new byte[]{});
        table[2] = new String(bytes5, StandardCharsets.UTF_8).intern();

        byte[] bytes6 = new byte[]{};
        e(bytes6, new byte[]{});
        table[3] = new String(bytes6, StandardCharsets.UTF_8).intern();

        byte[] bytes7 = new byte[]{};
        e(bytes7, new byte[]{});
        table[4] = new String(bytes7, StandardCharsets.UTF_8).intern();

        byte[] bytes8 = new byte[]{};
        e(bytes8, new byte[]{});
        table[5] = new String(bytes8, StandardCharsets.UTF_8).intern();

        byte[] bytes9 = new byte[]{};
        e(bytes9, new byte[]{});
        table[6] = new String(bytes9, StandardCharsets.UTF_8).intern();

        byte[] bytes10 = new byte[]{};
        e(bytes10, new byte[]{});
        table[7] = new String(bytes10, StandardCharsets.UTF_8).intern();

        byte[] bytes11 = new byte[]{};
        e(bytes11, new byte[]{});
        table[8] = new String(bytes11, StandardCharsets.UTF_8).intern();

        byte[] bytes12 = new byte[]{};
        e(bytes12, new byte[]{});
        table[9] = new String(bytes12, StandardCharsets.UTF_8).intern();

        byte[] bytes13 = new byte[]{};
        e(bytes13, new byte[]{});
        table[10] = new String(bytes13, StandardCharsets.UTF_8).intern();

        byte[] bytes14 = new byte[]{};
        e(bytes14, new byte[]{});
        table[11] = new String(bytes14, StandardCharsets.UTF_8).intern();

        byte[] bytes15 = new byte[]{};
        e(bytes15, new byte[]{});
        table[12] = new String(bytes15, StandardCharsets.UTF_8).intern();

        byte[] bytes16 = new byte[]{};
        e(bytes16, new byte[]{});
        table[13] = new String(bytes16, StandardCharsets.UTF_8).intern();

        byte[] bytes17 = new byte[]{};
        e(bytes17, new byte[]{});
        table[14] = new String(bytes17, StandardCharsets.UTF_8).intern();

        byte[] bytes18 = new byte[]{};
        e(bytes18, new byte[]{});
        table[15] = new String(bytes18, StandardCharsets.UTF_8).intern();

        byte[] bytes19 = new byte[]{};
        e(bytes19, new byte[]{});
        table[16] = new String(bytes19, StandardCharsets.UTF_8).intern();

        byte[] bytes20 = new byte[]{};
        e(bytes20, new byte[]{});
        table[17] = new String(bytes20, StandardCharsets.UTF_8).intern();

        byte[] bytes21 = new byte[]{};
        e(bytes21, new byte[]{});
        table[18] = new String(bytes21, StandardCharsets.UTF_8).intern();

        byte[] bytes22 = new byte[]{};
        e(bytes22, new byte[]{});
        table[19] = new String(bytes22, StandardCharsets.UTF_8).intern();

        byte[] bytes23 = new byte[]{};
        e(bytes23, new byte[]{});
        table[20] = new String(bytes23, StandardCharsets.UTF_8).intern();

        byte[] bytes24 = new byte[]{};
        e(bytes24, new byte[]{});
        table[21] = new String(bytes24, StandardCharsets.UTF_8).intern();

        byte[] bytes25 = new byte[]{};
        e(bytes25, new byte[]{});
        table[22] = new String(bytes25, StandardCharsets.UTF_8).intern();

        byte[] bytes26 = new byte[]{};
        e(bytes26, new byte[]{});
        table[23] = new String(bytes26, StandardCharsets.UTF_8).intern();

        byte[] bytes27 = new byte[]{};
        e(bytes27, new byte[]{});
        table[24] = new String(bytes27, StandardCharsets.UTF_8).intern();

        byte[] bytes28 = new byte[]{};
        e(bytes28, new byte[]{});
        table[25] = new String(bytes28, StandardCharsets.UTF_8).intern();

        byte[] bytes29 = new byte[]{};
        e(bytes29, new byte[]{});
        table[26] = new String(bytes29, StandardCharsets.UTF_8).intern();

        byte[] bytes30 = new byte[]{};
        e(bytes30, new byte[]{});
        table[27] = new String(bytes30, StandardCharsets.UTF_8).intern();

        byte[] bytes31 = new byte[]{};
        e(bytes31, new byte[]{});
        table[28] = new String(bytes31, StandardCharsets.UTF_8).intern();

        byte[] bytes32 = new byte[]{};
        e(bytes32, new byte[]{});
        table[29] = new String(bytes32, StandardCharsets.UTF_8).intern();

        byte[] bytes33 = new byte[]{};
        e(bytes33, new byte[]{});
        table[30] = new String(bytes33, StandardCharsets.UTF_8).intern();

        byte[] bytes34 = new byte[]{};
        e(bytes34, new byte[]{});
        table[31] = new String(bytes34, StandardCharsets.UTF_8).intern();

        byte[] bytes35 = new byte[]{};
        e(bytes35, new byte[]{});
        table[32] = new String(bytes35, StandardCharsets.UTF_8).intern();

        byte[] bytes36 = new byte[]{};
        e(bytes36, new byte[]{});
        table[33] = new String(bytes36, StandardCharsets.UTF_8).intern();

        byte[] bytes37 = new byte[]{};
        e(bytes37, new byte[]{});
        table[34] = new String(bytes37, StandardCharsets.UTF_8).intern();

        byte[] bytes38 = new byte[]{};
        e(bytes38, new byte[]{});
        table[35] = new String(bytes38, StandardCharsets.UTF_8).intern();

        byte[] bytes39 = new byte[]{};
        e(bytes39, new byte[]{});
        table[36] = new String(bytes39, StandardCharsets.UTF_8).intern();

        // Assigning the finished array last means d is never seen partly filled, as the JVM
        // completes class initialization before other threads use it.
        d = table;
    }

    // Decodes out in place: 32 rounds over two 16-bit halves of each 4-byte block,
    // then XOR of the remaining bytes with the key.
    public static void e(byte[] out, byte[] key) {
        // key must hold at least 8 bytes, as key[0] through key[7] are read before out is looked
        // at. Each pair packs low byte first: bytes 0x34 and 0x12 give 0x1234; the XOR acts as OR
        // since the two bytes never overlap.
        short[] keyWords = new short[4];
        for (int i = 0; i < 4; i++) {
            keyWords[i] = (short) (key[2 * i] & 0xff ^ (key[2 * i + 1] & 0xff) << 8);
        }

        // Rounds the length down to whole blocks: a 10-byte array gives end 8, two blocks, and
        // leaves 2 bytes for the tail loop.
        int end = out.length - out.length % 4;
        for (int pos = 0; pos < end; pos += 4) {
            // xval1 takes bytes pos and pos+1, xval2 bytes pos+2 and pos+3, both low byte first.
            short xval1 = (short) ((out[pos + 1] & 0xff) << 8 | out[pos] & 0xff);
            short xval2 = (short) (out[pos + 2] & 0xff | (out[pos + 3] & 0xff) << 8);
            // In short arithmetic subtracting 40503 equals adding 25033 modulo 65536, so after the
            // first round -14624 becomes 10409; it restarts at -14624 for each block.
            short xval3 = -14624;
            for (int counter = 0; counter < 32; counter++) {
                // Because + binds tighter than ^, this is the cast shifted sum XOR (xval1 +
                // xval3), not a shift of the whole expression.
                int left = (short) ((xval1 << 4) + keyWords[2]) ^ xval1 + xval3;
                // xval1 is widened to int with its sign, so for a negative value bits 11 to 15 of
                // the shift are ones; the low 16 bits match a signed shift, not an unsigned 16-bit
                // one.
                int right = keyWords[3] + (xval1 >>> 5);
                int mix = -z1.a(right | ~left, right - left);
                xval2 = (short) O.a(xval2, 3, -(N.a(xval2, mix) | mix & 2), 1);
                // Uses the xval2 just computed above, so these two updates cannot swap order; the
                // compound assignment narrows the int result back to short.
                xval1 -= (short) ((xval2 << 4) + keyWords[0]) ^ (xval3 + xval2) ^ (xval2 >>> 5) + keyWords[1];
                xval3 -= 40503;
            }
            out[pos] = (byte) (xval1 & 0xff);
            out[pos + 1] = (byte) (xval1 >> 8 & 0xff);
            // The low byte of xval2 is masked with a value from w1.a, while the other three bytes
            // use a plain 0xff mask.
            out[pos + 2] = (byte) ((w1.a(678986011, -276825602) ^ 0x38f887e2) & xval2);
            out[pos + 3] = (byte) (xval2 >> 8 & 0xff);
        }

        // Tail bytes skip the rounds and are XORed with key[rest % 8], counting down: for length
        // 10, out[8] uses key[2] and out[9] uses key[1]. Arrays shorter than 4 bytes are handled
        // entirely here.
        int rest = out.length % 4;
        while (rest > 0) {
            out[out.length - rest] = (byte) (out[out.length - rest] ^ key[rest % 8]);
            rest--;
        }
    }

    /**
     * Hands app, name and values to g1 unchanged; d is static and shared by every instance.
     */
    public o0(App app, String name, String[] values) {
        super(app, name, values);
    }

}
