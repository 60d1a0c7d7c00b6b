/*
 * Keeps one public key in a PreferenceStore as Base64 text and rebuilds it on demand. Every
 * preference name and the algorithm name come from a byte array that decode rewrites in place with
 * a key, which is then read as an interned UTF-8 string. savePublicKey writes the key's getEncoded
 * bytes. loadPublicKey checks that an entry exists, reads and Base64-decodes it and asks a
 * KeyFactory to parse it as X.509, returning null when the entry is missing or parsing fails. The
 * static block runs the same decode-and-intern step three times at class load.
 */
package com.zallador.talsec.security;

import android.util.Base64;

import com.briritia.app.App;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

public class PublicKeyManager {
    /**
     * Shared by savePublicKey and loadPublicKey; final, so it is built once in the constructor and
     * never replaced.
     */
    public final PreferenceStore keyStore;

    static {
        // Each array is decoded in place and turned into an interned UTF-8 string; the strings are
        // not stored, so their lasting effect is their presence in the intern pool.
        byte[] firstBytes = {};
        decode(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        byte[] secondBytes = {};
        decode(secondBytes, new byte[]{});
        new String(secondBytes, charset).intern();
        byte[] thirdBytes = {};
        decode(thirdBytes, new byte[]{});
        new String(thirdBytes, charset).intern();
    }

    public PublicKeyManager(App context) {
        keyStore = new PreferenceStore(context);
    }

    /**
     * Decodes {@code data} in place with {@code key}; the control flow is flattened into a state machine.
     */
    public static void decode(byte[] data, byte[] key) {
        // buffer and keyBuffer stay null until the block at -1350640889 copies input and key into
        // them, so any other block reading them throws NullPointerException if it is reached
        // first.
        byte[] input = data;
        byte[] buffer = null;
        int tail = 0;
        int offset = 0;
        int nextTail = 0;
        // Each pass turns state into a switch selector and runs one block, which either assigns
        // the next state and continues or breaks to the fixed assignment at the end of the loop;
        // case 769572960 is the only exit.
        int state = -585497720;
        byte[] keyBuffer = null;
        while (true) {
            // The next block is selected from the current state value
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int rotated = ~((~shifted | 0xf1cb17fb | highBit) - (shifted & 0xf1cb17fb | highBit));
            int adjusted = -1081514022 - (rotated & 2 | -10362931 - rotated);
            int selector = TriMix.apply(adjusted | 0xe67a7917, adjusted, -428181225);
            // These are per-pass defaults. branchState is the target the tail checks jump to
            // unless it is overwritten, state is preset for paths that reach default without
            // assigning one, and hasWords starts true for the setup block.
            int branchState = 2100390411;
            state = -897645243;
            int hasWords = 1;
            switch (selector) {
                case -1819084085:
                    {
                        // This is the tail byte step. Every index here reduces to length - tail,
                        // because (x | y) + (x & y) = x + y and (x & ~y) - (~x & y) = x - y.
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int sourceLength = buffer.length;
                        int tailCopy = 0 - negTail;
                        byte dataByte = buffer[(sourceLength & ~tailCopy) - (~sourceLength & tailCopy)];
                        int keyIndexLength = buffer.length;
                        byte keyByte = keyBuffer[(keyIndexLength | negTail) - (0x9bfb9859 & ~negTail & keyIndexLength)
                                + ((negTail | 0x9bfb9859) & keyIndexLength)];
                        // 2 * (k | d) - k - d equals k ^ d, so the stored byte is the data byte
                        // XOR the key byte; for length 7 and tail 3 the write hits index 4.
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | dataByte))
                                - (byte) keyByte) - (byte) dataByte);
                        // 4 - ((5 - tail) | (tail & 2)) gives tail - 1 for tail 1 to 3; for
                        // example, tail 3 gives 4 - (2 | 2) = 2.
                        nextTail = 4 - (5 - tail | tail & 2);
                        long current = tail;
                        long limit = 2;
                        // The ternary yields -1 only when current < limit, and -1 >>> 31 & 1 is 1,
                        // so below is 1 exactly when tail < 2; the same idiom recurs in the other
                        // blocks.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            branchState = -897645243;
                        }
                        // When tail is below 2 the loop continues at the default branchState;
                        // otherwise the block breaks and takes the fixed state after the switch.
                        if (below != 0) {
                            state = branchState;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // This is the setup block. length + negRemainder is length - length % 4,
                        // the bytes covered by whole words: 8 for length 10, and 0 for length 3,
                        // which clears hasWords.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                                + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            hasWords = 0;
                        }
                        // When hasWords is set the later assignment wins, so inputs with at least
                        // one whole word go to -1469476344 and shorter ones go to 1251644638.
                        state = hasWords != 0 ? -897645243 : 1251644638;
                        if (hasWords != 0) {
                            state = -1469476344;
                        }
                        // Both arrays are used by reference, so decoding rewrites the caller's
                        // data array, and the block that writes keyBuffer changes the caller's key
                        // array.
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        // Both reads use index length - tail, so current and other are the same
                        // byte.
                        int keyIndex = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBuffer[keyIndex];
                        int sourceLength = buffer.length;
                        byte other = keyBuffer[(negTail | sourceLength) * 2 - (sourceLength ^ negTail)];
                        int negated = (byte) 0 - (byte) current;
                        int combined = negated | other;
                        // With x = other and y = -current the expression reduces to x - y, so the
                        // key byte at length - tail becomes twice its old value, modulo 256.
                        keyBuffer[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (other ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // This is the word block. For an offset that is a multiple of 4, index3,
                        // index2 and index1 reduce to offset + 3, offset + 2 and offset + 1, so
                        // the four indexes cover one little-endian word.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        // The key is read at the same indexes as the data, so a key shorter than
                        // the last word reached throws ArrayIndexOutOfBoundsException.
                        byte keyTop = (byte) keyBuffer[index3];
                        // (k & 0x1000000) * (k | 0x1000000) + (k & 0xfeffffff) * (~k & 0x1000000)
                        // equals k << 24 whether the sign-extended byte is negative or not. The
                        // products with ~b & 0x10000 and ~b & 0x100 on masked bytes are shifts by
                        // 16 and by 8.
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int index2 = offset + 2 - offsetBit;
                        int keyThird = keyBuffer[index2] & 0xff;
                        int keyThirdBits = keyThird * (~keyThird & 0x10000);
                        int keyHigh = ~((keyTopBits | (~keyThirdBits | 0x1bdaa809)) - (keyThirdBits & 0x1bdaa809 | keyTopBits));
                        int index1 = offset + 1 - (offset & 1);
                        int keySecond = keyBuffer[index1] & 0xff;
                        int keySecondBits = keySecond * (~keySecond & 0x100);
                        int keyUpper = ~((keyHigh | (~keySecondBits | 0x4f34c9ef)) - (keySecondBits & 0x4f34c9ef | keyHigh));
                        int keyLow = keyBuffer[offset] & 0xff;
                        int keyWord = QuadMix.apply(keyUpper, keyLow, 1, -1 - keyUpper | -1 - keyLow);
                        byte dataTop = (byte) buffer[index3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = buffer[index2] & 0xff;
                        int dataThirdBits = dataThird * (~dataThird & 0x10000);
                        int dataHigh = QuadBlend.apply(~dataTopBits & 0x622bed86 & dataThirdBits, dataThirdBits, dataTopBits,
                                (dataTopBits | 0x622bed86) & dataThirdBits);
                        int dataSecond = buffer[index1] & 0xff;
                        int dataSecondBits = dataSecond * (~dataSecond & 0x100);
                        int dataUpper = ~((dataHigh | (~dataSecondBits | 0x853f6546)) - (dataSecondBits & 0x853f6546 | dataHigh));
                        int dataLow = buffer[offset] & 0xff;
                        int dataWord = QuadMix.apply(dataUpper, dataLow, 1, -1 - dataUpper | -1 - dataLow);
                        double keyValue = keyWord;
                        // keyValue < NaN and keyValue == NaN are both false, so the comparison
                        // yields 1, which >>> 31 turns into 0, and keyWord is not shifted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b, so each result is the data word XOR
                        // the key-derived word, written back below in little-endian byte order.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[offset] = (byte) mixedWord;
                        buffer[index1] = (byte) (mixedWord >>> 8);
                        buffer[index2] = (byte) (mixedWord >>> 16);
                        buffer[index3] = (byte) (mixedWord >>> 24);
                        // For an offset that is a multiple of 4, offsetBit is 0, and -11 - (-15 -
                        // offset) advances offset by 4.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = buffer.length;
                        int tailLength = TailLength.apply(buffer.length);
                        long current = offset;
                        // (x & ~y) * 2 - (x ^ y) equals x - y, so words continue while offset is
                        // below length minus TailLength's result. Past that point state 1251644638
                        // is set and the block falls through to default.
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 1251644638;
                        }
                        if (below != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                default:
                    continue;
                case 1758587480:
                    {
                        // This reads the key byte at length - nextTail. Any comparison with NaN
                        // yields 1, so the test below is false and state becomes -1057239115 every
                        // time.
                        int length = buffer.length;
                        int negTail = 0 - nextTail;
                        double value = (byte) keyBuffer[(length | negTail) - (0x310b7971 & ~negTail & length)
                                + ((negTail | 0x310b7971) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // From here tail is the count the byte steps above use, measured back from
                        // the end of the array.
                        tail = nextTail;
                        continue;
                    }
                case 2013813686:
                    {
                        // This is the tail check. nextTail is the number of bytes after the last
                        // whole word: at 0 the loop continues at the default branchState, and any
                        // other count breaks to the fixed state.
                        nextTail = buffer.length % 4;
                        long current = nextTail;
                        long limit = 1;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            branchState = -897645243;
                        }
                        if (below != 0) {
                            state = branchState;
                            continue;
                        }
                        break;
                    }
            }
            // This is the landing point for blocks that break instead of continuing.
            state = -2079636786;
        }
    }

    public final void savePublicKey(PublicKey key) {
        // NO_WRAP keeps the Base64 text on one line, matching the flag loadPublicKey decodes with.
        String keyBase64 = Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
        byte[] nameBytes = {};
        decode(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The name is decoded again on each call and interned, so repeated saves share one String
        // instance.
        String name = new String(nameBytes, charset).intern();
        keyStore.putString(name, keyBase64);
    }

    public final PublicKey loadPublicKey() {
        byte[] nameBytes = {};
        decode(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String name = new String(nameBytes, charset).intern();
        PreferenceStore store = this.keyStore;
        // Without the entry the method returns null before any Base64 or KeyFactory work.
        if (!store.contains(name)) {
            return null;
        }

        // The value is read under a name decoded separately from the one passed to contains.
        byte[] valueNameBytes = {};
        decode(valueNameBytes, new byte[]{});
        // Base64.decode sits outside the try, so malformed stored text throws
        // IllegalArgumentException to the caller instead of producing null.
        byte[] bytes = Base64.decode(store.getString(new String(valueNameBytes, charset).intern()), Base64.NO_WRAP);

        try {
            byte[] algorithmBytes = {};
            decode(algorithmBytes, new byte[]{});
            // The algorithm name is decoded on each call, and X509EncodedKeySpec receives the
            // bytes exactly as savePublicKey encoded them.
            KeyFactory factory = KeyFactory.getInstance(new String(algorithmBytes, charset).intern());
            return factory.generatePublic(new X509EncodedKeySpec(bytes));
        } catch (Exception ex) {
            return null;
        }
    }
}
