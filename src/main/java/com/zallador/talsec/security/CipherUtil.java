/*
 * CipherUtil holds DEFAULT_VALUE and transform, which rewrites data in place in two passes. Full
 * 4-byte groups are read, together with the key bytes at the same offsets, as little-endian words.
 * Each group is written back as dataWord XORed with a value derived from the key word. Afterwards
 * the last length % 4 bytes are XORed one by one with key bytes at the same positions. Cases pick
 * their successor by storing into status, which the loop head maps to the switch selector. The
 * static initializer sets DEFAULT_VALUE to 0 and passes six empty arrays, each with an empty key,
 * through transform before interning their UTF-8 strings.
 */
package com.zallador.talsec.security;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CipherUtil {
    /**
     * As a blank static final, this must be assigned exactly once in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The six blocks are identical: an empty array and an empty key go through transform, and
        // the UTF-8 string built from the result is interned and discarded.
        byte[] encoded1 = {};
        transform(encoded1, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded1, charset).intern();
        byte[] encoded2 = {};
        transform(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        byte[] encoded3 = {};
        transform(encoded3, new byte[]{});
        new String(encoded3, charset).intern();
        byte[] encoded4 = {};
        transform(encoded4, new byte[]{});
        new String(encoded4, charset).intern();
        byte[] encoded5 = {};
        transform(encoded5, new byte[]{});
        new String(encoded5, charset).intern();
        byte[] encoded6 = {};
        transform(encoded6, new byte[]{});
        new String(encoded6, charset).intern();
    }

    // Decodes the data in place with the key, driven by a flattened state machine.
    public static void transform(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        // Starting status; the loop head converts status into the switch selector before each
        // dispatch.
        int status = 1516727821;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        byte[] target = null;
        while (true) {
            int highBit = (status & 0x1000000) * (status | 0x1000000) + (status & 0xfeffffff) * (~status & 0x1000000);
            int shifted = status >>> 8;
            int combined = MbaSelect.a(0x26cc2060 & ~highBit & shifted, shifted, highBit, (highBit | 0x26cc2060) & shifted);
            int state = (combined ^ 0x264c5215) + (combined & 0x264c5215) * 2;
            // Preset successor, kept by any case that continues without assigning status. The
            // statement after the switch writes the same value after a break or default, so all
            // those paths lead to the same case.
            status = -365117735;
            int flag = 1;
            switch (~state + (state | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // The key byte at length − tailIndex (slot reduces to length + negPos) is
                        // replaced by other + current truncated to a byte, using 2(a | b) − (a ^
                        // b) = a + b; other is read at an index computed by MbaScale.a.
                        int length = target.length;
                        int negPos = 0 - tailIndex;
                        int slot = (length ^ negPos) + (length & negPos) * 2;
                        byte current = keyBytes[slot];
                        int length1 = target.length;
                        int pos = 0 - negPos;
                        int orPos = pos | length1;
                        byte other = keyBytes[MbaScale.a(pos, 2, orPos, length1 ^ pos ^ orPos)];
                        keyBytes[slot] = (byte) ((byte) ((byte) 2 * (byte) (other | current)) - (byte) (other ^ current));
                        status = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        remainder = target.length % 4;
                        long position = remainder;
                        long bound = 1;
                        // remainder counts the bytes after the last full group. Zero jumps to
                        // -458924450, while a nonzero count breaks out and takes the preset
                        // successor.
                        if (((position < bound ? -1 : position == bound ? 0 : 1) >>> 31 & 1) != 0) {
                            status = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // With offset a multiple of 4, offset | 0xfffffffe is -2 and offset |
                        // 0xfffffffd is -3, so second and third are offset + 1 and offset + 2
                        // (offset 4 gives 5 and 6); top comes from MbaSelect.a.
                        int top = MbaSelect.a(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[top];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int prev = offset - 1;
                        int third = prev - (offset | 0xfffffffd);
                        int keyThird = keyBytes[third] & 0xff;
                        int keyMid = keyThird * (~keyThird & 0x10000);
                        int keyUpper = MbaQuad.a(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int second = prev - (offset | 0xfffffffe);
                        int keySecond = keyBytes[second] & 0xff;
                        int keyLow = keySecond * (~keySecond & 0x100);
                        int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                        int keyFirst = keyBytes[offset] & 0xff;
                        int keyWord = MbaQuad.a(keyPartial, keyFirst, 1, -1 - keyPartial | -1 - keyFirst);
                        byte dataTop = (byte) target[top];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = target[third] & 0xff;
                        int dataUpper = (dataThird * (~dataThird & 0x10000) & ~dataHigh) + dataHigh;
                        int dataSecond = target[second] & 0xff;
                        int dataLow = dataSecond * (~dataSecond & 0x100);
                        int dataPartial = ~((~dataLow | 0x3652d953 | dataUpper) - (dataLow & 0x3652d953 | dataUpper));
                        int dataFirst = target[offset] & 0xff;
                        int dataWord = ~((~dataPartial | 0x557285b4 | dataFirst) - (dataPartial & 0x557285b4 | dataFirst));
                        double keyValue = keyWord;
                        // Comparisons with NaN are false, so the ternary yields 1, 1 >>> 31 is 0,
                        // and keyWord is shifted by zero.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // result is adjusted XOR dataWord, because a + b − 2(a & b) = a ^ b; it is
                        // written back little-endian over the four data bytes read above.
                        int result = adjusted + dataWord - (adjusted & dataWord) * 2;
                        target[offset] = (byte) result;
                        target[second] = (byte) (result >>> 8);
                        target[third] = (byte) (result >>> 16);
                        target[top] = (byte) (result >>> 24);
                        // offset moves on by 4. While offset is below end the next group runs via
                        // -1605440657; once it reaches end, status becomes -169475207.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        long end = MbaSum.a(length & 2 | MbaOr.a(negRemainder, length), negRemainder * 3);
                        int less = (position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1;
                        status = less != 0 ? -1605440657 : -365117735;
                        if (less != 0) {
                            continue;
                        }
                        status = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // Setup case. The expression reduces to length + negRemainder, that is
                        // length − length % 4. If that is zero or less there is no full group and
                        // status becomes -169475207; otherwise it becomes -1605440657, the value
                        // the group case uses for the next group. keyBytes, target and offset set
                        // here are read by the other cases.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        status = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            status = -169475207;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // Tail step on index length − tailIndex: the reads of current and keyByte
                        // and the write all reduce to that index. keyByte − current + 2(~keyByte &
                        // current) equals keyByte XOR current.
                        int length = target.length;
                        int negPos = 0 - tailIndex;
                        int pos = 0 - negPos;
                        int length1 = target.length;
                        byte current = target[(length1 | negPos) * 2 - (length1 ^ negPos)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(negPos ^ length2) + (length2 & negPos) * 2];
                        target[(length ^ pos) - (~length & pos) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) 2 * (byte) (~keyByte & current)));
                        remainder = MbaTriple.a(tailIndex, 3, ~tailIndex * 2);
                        long position = tailIndex;
                        long bound = 2;
                        // A tailIndex below 2 sets -458924450, the same status used when there is
                        // no tail at all; larger values break to the preset successor.
                        if (((position < bound ? -1 : position == bound ? 0 : 1) >>> 31 & 1) != 0) {
                            status = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        // The key byte at length − remainder is compared with NaN. The comparison
                        // is false, so flag stays 1 and status becomes -746753280. tailIndex takes
                        // remainder here.
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            status = 1093626513;
                        }
                        if (flag != 0) {
                            status = -746753280;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                default:
                    // Unmatched selectors break to the preset successor written after the switch.
                    break;
            }
            status = -365117735;
        }
    }
}
