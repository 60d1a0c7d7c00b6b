/*
 * Declares an abstract BaseRequest subclass that holds a ReportSource, plus a static routine that
 * decodes a byte array in place against a key at least as long as the data. Each loop pass derives
 * a selector from the state integer. Setup aliases the arrays, the word case XORs each
 * little-endian four-byte block of data with the matching key word plus 0xe715d017, and later
 * cases XOR the one to three trailing bytes with the key bytes at the same positions while
 * adjusting key bytes. The static initializer runs the routine when the class loads.
 */
package com.zallador.talsec.security;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class ByteDecodingBase extends BaseRequest {

    public final ReportSource keys;

    // Runs the decoder once when the class loads; the decoded string is discarded.
    static {
        byte[] encoded = {};
        // Decoding is in place, so the String built below comes from the transformed bytes of
        // encoded.
        reverseTransformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
    }

    public ByteDecodingBase(
            final SecurityContext securityContext,
            final ReportSource keys) {
        super(securityContext);

        this.keys = keys;
    }

    // Flattened state machine: rewrites data in place, four bytes at a time and then
    // the trailing bytes, using key (which is altered as well).
    public static void reverseTransformBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int remaining = 0;
        int offset = 0;
        int tail = 0;
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            // stateBit is state << 24 on both branches; SumMix merges it with state >>> 8, and
            // selector adds 0xf3f8baed because (x ^ k) + 2(x & k) is x + k.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShift = state >>> 8;
            int merged = SumMix.apply(stateShift, stateBit, 1, -1 - stateShift | -1 - stateBit);
            int selector = (merged ^ 0xf3f8baed) + (merged & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // These are the defaults for each pass; a break out of the switch replaces state with
            // -1138188205.
            state = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int back = 0 - (0 - remaining);
                        // The index reduces to target.length - remaining, the first trailing byte.
                        double value = keyBytes[(length & ~back) * 2 - (length ^ back)];
                        int positive;
                        // Every comparison with NaN is false, so positive is 1 and state takes
                        // nextState, 1565752577.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            nextState = 1621215041;
                        }
                        if (positive != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        // tail selects which trailing byte the following cases work on.
                        tail = remaining;
                        continue;
                    }
                case -870579640:
                    {
                        // With offset a multiple of 4 this is offset + 3, and index2 below is
                        // offset + 2.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = keyBytes[index3];
                        // Both terms multiply by 0x1000000, giving keyHigh << 24 whatever the sign
                        // of the byte.
                        int keyByte3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is 0..255, so the mask is always 0x10000 and this equals
                        // keyByte2 << 16.
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~keyShifted2 | keyByte3) - (keyShifted2 & 0xb46b5cf6 | keyByte3));
                        int index1 = OffsetMix.apply(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // keyWord is the key bytes at offset, index1, index2 and index3 read
                        // little-endian; dataWord is built the same way from target.
                        int keyWord = (~keyByte0 & keyShifted1 + keyUpper - (keyShifted1 & keyUpper)) + keyByte0;
                        byte dataHigh = target[index3];
                        int dataByte3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataByte3 | (~dataShifted2 | 0xaf2f3113)) - (dataShifted2 & 0xaf2f3113 | dataByte3));
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = SumMix.apply(dataShifted1, dataUpper, 1, -1 - dataShifted1 | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(target[offset] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        // Comparisons with NaN are false, so the shift count is 1 >>> 31 = 0 and
                        // shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ k) + 2(x & k) is x + k, so salted = keyWord + 0xe715d017, and the
                        // next line makes word = salted XOR dataWord.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int word = salted + dataWord - (salted & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (x ^ 4) + 2(x & 4) is x + 4, so offset moves to the next block.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negatedTail = RemainderMix.apply(target.length);
                        long position = offset;
                        // end reduces to length - negatedTail; blocks continue while offset is
                        // below it.
                        long end = (length & ~negatedTail) * 2 - (length ^ negatedTail);
                        if (((position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // remaining is 0..3, and a value below 1 means there are no trailing
                        // bytes.
                        remaining = target.length % 4;
                        long count = remaining;
                        long one = 1;
                        int below = (count < one ? -1 : count == one ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int back = 0 - tail;
                        int first = PairMix.apply(length & 2 | BlendMix.apply(back, length), back * 3);
                        byte current = keyBytes[first];
                        int length1 = target.length;
                        int forward = 0 - back;
                        int spread = forward | length1;
                        byte neighbour = keyBytes[QuadMix.apply(forward, 2, spread, length1 ^ forward ^ spread)];
                        // (a ^ b) + 2(a & b) is a + b, so the neighbour byte is added to the key
                        // byte at first, wrapping as a byte.
                        keyBytes[first] = (byte) ((byte) (neighbour ^ current) + (byte) ((byte) 2 * (byte) (neighbour & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int back = 0 - tail;
                        int length1 = target.length;
                        int inverse = ~back;
                        // The index reduces to length + back, i.e. target.length - tail; the key
                        // index and the write index below reduce to the same value.
                        byte current = target[(length1 | back) - (0xd8e528c6 & inverse & length1) + ((back | 0xd8e528c6) & length1)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(length2 ^ inverse) + (length2 | back) * 2 + 1];
                        // (k - c) + 2(~k & c) equals k ^ c, so the trailing byte is XORed with the
                        // key byte at its own position.
                        target[(length | back) * 2 - (length ^ back)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) 2 * (byte) (~keyByte & current)));
                        // ~tail + 2·tail is tail - 1: for length 10, tail 2 handles index 8 and
                        // leaves 1 for index 9.
                        remaining = ~tail + tail * 2;
                        long count = tail;
                        long two = 2;
                        // tail below 2 means this was the last trailing byte.
                        int below = (count < two ? -1 : count == two ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int tailLength = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) is a - b, so arrays shorter than 4 bytes, where
                        // length - length % 4 is 0, get state 1621215041 instead of the block
                        // case.
                        if ((length & ~tailLength) - (~length & tailLength) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // keyBytes and target alias the caller's arrays, so writes reach key and
                        // data directly.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    // An unmatched selector leaves state at the 1621215041 default set above.
                    continue;
            }
            state = -1138188205;
        }
    }

}
