/*
 * AppInitializer is a ResultCollector whose handle does nothing; the real work is in decrypt,
 * which rewrites data in place in two passes. The first pass reads each full 4-byte group of data,
 * and the key bytes at the same offsets, as little-endian words, and writes back a word derived
 * from their XOR. The second pass handles the trailing length % 4 bytes one at a time, counting
 * down from the end, using key bytes at the same positions. Cases choose what runs next by storing
 * into status, which the loop head turns into the switch selector. The static initializer runs
 * decrypt on two literal arrays and interns the UTF-8 strings.
 */
package com.zallador.talsec.security;

import com.briritia.app.App;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class AppInitializer extends ResultCollector implements ConfigHolder.FlaggedMarker {
    /**
     * Passes null as the only ResultCollector argument; the class declares no fields of its own.
     */
    protected AppInitializer() {
        super(null);
    }

    // Decodes the data in place with the key, driven by a flattened state machine.
    public static void decrypt(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        // Starting status; the loop head converts status into the switch selector before each
        // dispatch.
        int status = -894652659;
        byte[] target = null;
        while (true) {
            int highBit = (status & 0x1000000) * (status | 0x1000000) + (status & 0xfeffffff) * (~status & 0x1000000);
            int shifted = status >>> 8;
            int combined = shifted + highBit - (shifted & highBit);
            int state = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
            int fallback = 145880015;
            // Preset successor, kept by any case that continues without assigning status; cases
            // 614184219 and 1888416065 rely on it when more tail bytes remain.
            status = 1298988808;
            int flag = 1;
            switch (state - 1434379843 + (~state & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Rewrites the key byte at index length − tailIndex: slot reduces to
                        // length + negPos, and other's index reduces to the same sum. The new byte
                        // is other − negCurrent, which is current + current truncated to a byte.
                        // For example, length 6 and tailIndex 2 give slot 4.
                        int length = target.length;
                        int negPos = 0 - tailIndex;
                        int inverted = ~negPos;
                        int slot = (length | negPos) - (0x23ed3929 & inverted & length) + ((negPos | 0x23ed3929) & length);
                        byte current = keyBytes[slot];
                        int length1 = target.length;
                        byte other = keyBytes[(length1 ^ inverted) + (negPos | length1) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        keyBytes[slot] = (byte) ((byte) ((byte) 2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        status = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // With offset a multiple of 4, offset | 0xfffffffc is -4, so top is offset
                        // + 3 (offset 8 gives 11), and third works out to offset + 2.
                        int top = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[top];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int third = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyThird = keyBytes[third] & 0xff;
                        int keyMid = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0x45bca602)) - (keyMid & 0x45bca602 | keyHigh));
                        int second = MbaSelect.a(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keySecond = keyBytes[second] & 0xff;
                        int keyPartial = (~keyUpper & keySecond * (~keySecond & 0x100)) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte dataTop = (byte) target[top];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = target[third] & 0xff;
                        int dataMid = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataSecond = target[second] & 0xff;
                        int dataLow = dataSecond * (~dataSecond & 0x100);
                        int dataFirst = target[offset] & 0xff;
                        int dataWord = (dataLow + dataUpper - (dataLow & dataUpper) & ~dataFirst) + dataFirst;
                        // Ordered and equality comparisons with NaN are false, so the ternary
                        // yields 1, 1 >>> 31 is 0, and keyWord is shifted by zero.
                        double keyValue = keyWord;
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // mixed is keyShifted XOR dataWord, because a + b − 2(a & b) equals a ^ b.
                        int mixed = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        int result = 659933421 - (mixed & 2 | -1983400303 - mixed);
                        // The result is stored little-endian, bits 0–7 at offset up to bits 24–31
                        // at top, overwriting the data bytes just read.
                        target[offset] = (byte) result;
                        target[second] = (byte) (result >>> 8);
                        target[third] = (byte) (result >>> 16);
                        target[top] = (byte) (result >>> 24);
                        // offset advances by 4, because (x ^ 4) + 2(x & 4) equals x + 4. end
                        // reduces to length − length % 4, so for length 10 groups start at 0 and 4
                        // and the last 2 bytes are left for the tail pass.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        long end = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int less = (position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            fallback = 196573321;
                        }
                        // While a full group remains, status gets the same value the setup case
                        // uses to enter the group loop; otherwise the fallback value is used.
                        if (less != 0) {
                            status = -826922365;
                            continue;
                        }
                        status = fallback;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        // The key byte at length − remainder is compared with NaN; that comparison
                        // yields 1, so status becomes -34715366. tailIndex takes the tail byte
                        // count, which the tail step counts down.
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            status = 196573321;
                        } else {
                            status = -34715366;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        // Tail step: current and keyByte both come from index length − tailIndex,
                        // and keyByte + current − 2(keyByte & current) is their XOR.
                        int length = target.length;
                        int negPos = 0 - tailIndex;
                        int merged = MbaOr.a(negPos, length);
                        int length1 = target.length;
                        byte current = target[(length1 ^ negPos) + (length1 & negPos) * 2];
                        int length2 = target.length;
                        int pos = 0 - negPos;
                        byte keyByte = keyBytes[(~pos & length2) * 2 - (length2 ^ pos)];
                        target[MbaSum.a(length & 2 | merged, negPos * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) 2 * (byte) (keyByte & current)));
                        // 0xebda5001 and 0x1425affe are bitwise complements, so their ORs with
                        // tailIndex sum to tailIndex − 1. With 3 tail bytes, positions length − 3,
                        // length − 2 and length − 1 are handled in turn.
                        remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        long bound = 2;
                        // Once tailIndex reaches 1, break leaves the switch and the statement
                        // after it replaces status; otherwise the preset successor continues the
                        // tail.
                        int less = (position < bound ? -1 : position == bound ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            status = 196573321;
                        }
                        if (less != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // Setup case. The XOR/AND expression equals length − length % 4, so with
                        // fewer than 4 bytes (for example length 3) flag clears and status takes
                        // the fallback instead of the group-loop value. keyBytes, target and
                        // offset are set here and read by the other cases, so this case must run
                        // before them.
                        int length = data.length;
                        int tailLength = 0 - (0 - data.length % 4);
                        if ((length ^ tailLength) - (~length & tailLength) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            fallback = 196573321;
                        }
                        if (flag != 0) {
                            status = -826922365;
                        } else {
                            status = fallback;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // remainder counts the bytes after the last full group. When it is zero,
                        // break leaves the switch and status is replaced after it; otherwise the
                        // preset successor moves on to the tail.
                        remainder = target.length % 4;
                        long position = remainder;
                        long bound = 1;
                        int less = (position < bound ? -1 : position == bound ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            status = 196573321;
                        }
                        if (less != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    status = 196573321;
                    continue;
            }
            // Reached only by break from a case, and overwrites whatever status that case set.
            status = -518432968;
        }
    }

    /**
     * Ignores the App argument.
     */
    @Override
    public final void handle(App config) {
    }

    static {
        // Each literal array goes through decrypt with an empty key, is decoded as UTF-8 and
        // interned, and the string is not kept.
        byte[] encoded1 = {};
        decrypt(encoded1, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded1, charset).intern();
        byte[] encoded2 = {18, -49};
        decrypt(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
    }
}
