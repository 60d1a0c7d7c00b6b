/*
 * Supplies an abstract BaseRequest subclass that keeps a ReportSource, and a static routine that
 * decodes a byte array in place against a key at least as long as the data. Each loop pass rotates
 * the state integer right by 8 bits, adds a constant and picks a switch case from the result. One
 * case aliases the arrays, another combines each little-endian four-byte block of data with the
 * matching key word, and the rest handle the one to three trailing bytes. The static initializer
 * runs the routine when the class loads, before any constructor can run.
 */
package com.zallador.talsec.security;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class AltByteDecodingBase extends BaseRequest {

    /**
     * Assigned once in the constructor and public, so subclasses and callers read the ReportSource
     * directly.
     */
    public final ReportSource keys;

    // Runs the decoder once when the class loads; the decoded string is discarded.
    static {
        byte[] encoded = {};
        // Decoding works in place, so the String built below is made from the transformed bytes of
        // encoded.
        reverseTransformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // intern() returns the pooled copy of the text; that reference is not kept.
        new String(encoded, charset).intern();
    }

    public AltByteDecodingBase(
            final SecurityContext securityContext,
            final ReportSource keys) {
        // BaseRequest receives the SecurityContext before the keys field is assigned.
        super(securityContext);

        this.keys = keys;
    }

    // Flattened state machine: rewrites data in place, four bytes at a time and then
    // the trailing bytes, using key (which is altered as well).
    public static void reverseTransformBytes(byte[] data, byte[] key) {
        // data and key are only reached through target and keyBytes, which are assigned solely in
        // the setup case, so every other case depends on that case having run first. key must hold
        // at least data.length bytes, since it is indexed at the same positions as data.
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remaining = 0;
        int state = -894652659;
        byte[] target = null;
        while (true) {
            // On both branches stateBit equals state << 24, and merged equals (state >>> 8) |
            // stateBit, i.e. state rotated right by 8 bits; selector then adds 0x56e7650f, because
            // (x ^ k) + 2(x & k) is x + k.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShift = state >>> 8;
            int merged = stateShift + stateBit - (stateShift & stateBit);
            int selector = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            int nextState = 145880015;
            // These are the defaults for each pass; a break out of the switch instead sets state
            // to -518432968 after it.
            state = 1298988808;
            int hasWords = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = target.length;
                        int back = 0 - tail;
                        int inverse = ~back;
                        // first reduces to length + back, that is target.length - tail; for length
                        // 10 and tail 2 it is 8.
                        int first = (length | back) - (0x23ed3929 & inverse & length) + ((back | 0x23ed3929) & length);
                        byte current = keyBytes[first];
                        int length1 = target.length;
                        // This index also reduces to target.length - tail, so neighbour is the
                        // same byte as current.
                        byte neighbour = keyBytes[(length1 ^ inverse) + (back | length1) * 2 + 1];
                        int negated = (byte) 0 - (byte) current;
                        // 2(a & ~b) - (a ^ b) equals a - b, and b is -current, so the key byte
                        // becomes neighbour + current, twice its old value with byte wraparound
                        // (0x41 becomes 0x82).
                        keyBytes[first] = (byte) ((byte) ((byte) 2 * (byte) (neighbour & ~negated)) - (byte) (neighbour ^ negated));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For offset a multiple of 4 this is offset + 3, and index2 below works
                        // out to offset + 2; both stay in range because the loop stops before
                        // length - length % 4.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = keyBytes[index3];
                        // Either branch multiplies by 0x1000000, so this is keyHigh << 24 and the
                        // sign extension of the byte is shifted out.
                        int keyByte3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is 0..255, so ~keyByte2 & 0x10000 is always 0x10000 and this is
                        // keyByte2 << 16; the same trick shifts byte 1 by 8.
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyByte3 | (~keyShifted2 | 0x45bca602)) - (keyShifted2 & 0x45bca602 | keyByte3));
                        int index1 = OffsetMix.apply(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        // The key bytes at offset, index1, index2 and index3 end up assembled
                        // little-endian into keyWord; dataWord below is built the same way from
                        // target.
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte dataHigh = target[index3];
                        int dataByte3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataByte3 | (~dataShifted2 | 0xe56f6087)) - (dataShifted2 & 0xe56f6087 | dataByte3));
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = (dataShifted1 + dataUpper - (dataShifted1 & dataUpper) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b, so mixed is keyWord XOR dataWord before the
                        // last adjustment that gives word.
                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int word = 659933421 - (mixed & 2 | -1983400303 - mixed);
                        // word is split back little-endian into the same four positions the data
                        // word was read from.
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (offset ^ 4) + 2(offset & 4) is offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negatedTail = 0 - target.length % 4;
                        long position = offset;
                        // end reduces to length + negatedTail, i.e. length - length % 4; for
                        // length 10 blocks start at 0 and 4, and offset 8 ends the loop.
                        long end = (length ^ negatedTail) + (length & negatedTail) * 2;
                        // before is 1 only when position < end, taking the sign bit of the -1
                        // result.
                        int before = (position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1;
                        if (before != 0) {
                            nextState = 196573321;
                        }
                        if (before != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = target.length;
                        int back = 0 - remaining;
                        // The index reduces to target.length - remaining, the first trailing byte.
                        double value = keyBytes[(length ^ back) + (length & back) * 2];
                        // Comparisons with NaN are false, so this test yields 1, not -1, and state
                        // becomes -34715366 whatever the key byte holds.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tail = remaining;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int back = 0 - tail;
                        int blended = BlendMix.apply(back, length);
                        int length1 = target.length;
                        // Both this index and the key index below reduce to target.length - tail.
                        byte current = target[(length1 ^ back) + (length1 & back) * 2];
                        int length2 = target.length;
                        int forward = 0 - back;
                        byte keyByte = keyBytes[(~forward & length2) * 2 - (length2 ^ forward)];
                        // (k + c) - 2(k & c) is k ^ c, so the stored value is the trailing data
                        // byte XORed with the key byte at the same position.
                        target[PairMix.apply(length & 2 | blended, back * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) 2 * (byte) (keyByte & current)));
                        // 0xebda5001 and 0x1425affe are bitwise complements, so (K | tail) + (~K |
                        // tail) is tail - 1, the count for the next trailing byte.
                        remaining = (0xebda5001 | tail) + (0x1425affe | tail);
                        long count = tail;
                        long two = 2;
                        // With tail below 2 no trailing byte is left; the break then sends the
                        // loop to state -518432968.
                        int below = (count < two ? -1 : count == two ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        // 0 - (0 - x) is x, so tailLength is data.length % 4.
                        int tailLength = 0 - (0 - data.length % 4);
                        // (a ^ b) - 2(~a & b) is a - b, so hasWords stays 1 only when data.length
                        // - data.length % 4 is positive; a 3-byte array gives 0.
                        if ((length ^ tailLength) - (~length & tailLength) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            nextState = 196573321;
                        }
                        if (hasWords != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        // keyBytes and target alias the caller's arrays, so each write below
                        // changes key and data themselves.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // remaining is the count of bytes after the last full block, 0 to 3; 0
                        // means there are none to process.
                        remaining = target.length % 4;
                        long count = remaining;
                        long one = 1;
                        int below = (count < one ? -1 : count == one ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any selector that matches no case resets state to 196573321.
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

}
