/*
 * An abstract check task that holds the event bus it receives, with its own static in-place
 * decoder that the static initializer calls once. The decoder is a state loop. Each pass presets
 * nextState and state, derives a switch selector from the previous state, and lets one case
 * perform a step and pick where to go. Its steps bind the key and target, rewrite the data in
 * four-byte words from offset 0, then walk the leftover bytes while also rewriting key bytes, and
 * one case returns.
 */
package com.zallador.talsec.security;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class EventCheckTask extends CheckTask {
    /**
     * Final and assigned only by the constructor, so it cannot be swapped later.
     */
    public final EventBus eventBus;

    static {
        // Class-load work: decodes the array in place, then interns the UTF-8 string built from
        // it.
        byte[] text = {};
        decode(text, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(text, charset).intern();
    }

    public EventCheckTask(TaskContext context, EventBus eventBus) {
        super(context);
        this.eventBus = eventBus;
    }

    // Decodes data in place with the given key; the key bytes are altered as well.
    public static void decode(byte[] data, byte[] key) {
        // target and keyBytes stay null until the setup case assigns them. Each other case reads
        // target.length, so it relies on setup having run.
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tail = 0;
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            // high is state << 24 and shifted is state >>> 8; the next lines mix them with
            // constants to form the selector.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = SumBlend.blend(shifted, high, 1, -1 - shifted | -1 - high);
            int scrambled = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // These presets apply on every pass. The default case continues with this preset
            // state, and a case that assigns nothing keeps it.
            int nextState = 1565752577;
            state = 1621215041;
            switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // (length & ~r) * 2 - (length ^ r) reduces to length - r, so the key byte
                        // read is at length - remainder; for length 9 and remainder 1 that is 8. A
                        // comparison against NaN is always false, so nonNegative becomes 1 and the
                        // state is taken from nextState.
                        int length = target.length;
                        int remainderCopy = 0 - (0 - remainder);
                        double keyValue = (byte) keyBytes[(length & ~remainderCopy) * 2 - (length ^ remainderCopy)];
                        int nonNegative;
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            nonNegative = 0;
                        } else {
                            nonNegative = 1;
                        }
                        if (nonNegative == 0) {
                            nextState = 1621215041;
                        }
                        if (nonNegative != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tail = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // With offset a multiple of 4, topIndex is offset + 3 and thirdIndex is
                        // offset + 2. For offset 4, (-5 | 0xfffffffd) is -1, so thirdIndex is 4 +
                        // 3 - 1 = 6.
                        int topIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[topIndex];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int thirdIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyThirdByte = keyBytes[thirdIndex] & 0xff;
                        // Bit 16 of the complement of a 0 to 255 value is always set, so this
                        // multiplies by 0x10000, a shift by 16; keySecond likewise shifts by 8.
                        int keyThird = keyThirdByte * (~keyThirdByte & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~keyThird | keyHigh) - (keyThird & 0xb46b5cf6 | keyHigh));
                        int secondIndex = BitBlend.blend(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keySecondByte = keyBytes[secondIndex] & 0xff;
                        int keySecond = keySecondByte * (~keySecondByte & 0x100);
                        int keyFirst = keyBytes[offset] & 0xff;
                        int keyWord = (~keyFirst & keySecond + keyUpper - (keySecond & keyUpper)) + keyFirst;
                        byte dataTop = (byte) target[topIndex];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataThirdByte = target[thirdIndex] & 0xff;
                        int dataThird = dataThirdByte * (~dataThirdByte & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataThird | 0xaf2f3113)) - (dataThird & 0xaf2f3113 | dataHigh));
                        int dataSecondByte = target[secondIndex] & 0xff;
                        int dataSecond = dataSecondByte * (~dataSecondByte & 0x100);
                        int dataUpperMid = SumBlend.blend(dataSecond, dataUpper, 1, -1 - dataSecond | -1 - dataUpper);
                        int dataWord = dataUpperMid - 1 - (~(target[offset] & 0xff) | dataUpperMid);
                        double keyValue = keyWord;
                        // The ternary against NaN is 1, so the shift count 1 >>> 31 is 0 and
                        // shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int maskedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - (a & b) * 2 equals a ^ b, so the new word is the masked key XOR
                        // the data word.
                        int word = maskedKey + dataWord - (maskedKey & dataWord) * 2;
                        // Writes the word back least significant byte first, over the same four
                        // positions it came from.
                        target[offset] = (byte) word;
                        target[secondIndex] = (byte) (word >>> 8);
                        target[thirdIndex] = (byte) (word >>> 16);
                        target[topIndex] = (byte) (word >>> 24);
                        // Equal to offset + 4, the start of the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = RemainderBlend.blend(target.length);
                        long position = offset;
                        long limit = (length & ~negRemainder) * 2 - (length ^ negRemainder);
                        // The selected bit is 1 only when the comparison gave -1, that is when
                        // offset is still below limit, so the word step repeats.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // Leftover byte count, 0 to 3. When it is 0, the state set here skips the
                        // tail bytes. Otherwise break leads to the assignment after the switch.
                        remainder = target.length % 4;
                        long position = remainder;
                        long limit = 1;
                        int belowOne = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (belowOne != 0) {
                            state = 986083301;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // Rewrites one key byte before the tail byte that uses it.
                        int keyIndex = OffsetBlend.blend(length & 2 | IndexBlend.blend(negTail, length), negTail * 3);
                        byte current = keyBytes[keyIndex];
                        int secondLength = target.length;
                        int positiveTail = 0 - negTail;
                        int combinedLength = positiveTail | secondLength;
                        byte previous = keyBytes[PairBlend.blend(positiveTail, 2, combinedLength, secondLength ^ positiveTail ^ combinedLength)];
                        // (p ^ c) + 2 * (p & c) equals p + c, so the key byte becomes the sum of
                        // the two key bytes cut to 8 bits; for 200 and 100 that is 300, stored as
                        // 44.
                        keyBytes[keyIndex] = (byte) ((byte) (previous ^ current) + (byte) ((byte) 2 * (byte) (previous & current)));
                        state = 1565752577;
                        continue;
                    }
                // The only exit from the loop.
                case 373627814:
                    return;
                case 975213712:
                    {
                        // The key and target indices both reduce to length - tail. The value
                        // written is keyByte - dataByte + 2 * (~keyByte & dataByte), which equals
                        // keyByte ^ dataByte.
                        int length = target.length;
                        int negTail = 0 - tail;
                        int secondLength = target.length;
                        int notNegTail = ~negTail;
                        byte dataByte = target[(secondLength | negTail) - (0xd8e528c6 & notNegTail & secondLength) + ((negTail | 0xd8e528c6) & secondLength)];
                        int thirdLength = target.length;
                        byte keyByte = keyBytes[(thirdLength ^ notNegTail) + (thirdLength | negTail) * 2 + 1];
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        // tail - 1 written as ~tail + tail * 2. Once tail is below 2, the last
                        // trailing byte has been done and the loop moves on.
                        remainder = ~tail + tail * 2;
                        long position = tail;
                        long limit = 2;
                        int belowTwo = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 986083301;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // length - length % 4 is 0 only for fewer than four bytes. Such input
                        // skips the word step; longer input, such as 5 bytes giving 4, enters it.
                        int length = data.length;
                        int remainderCheck = 0 - (0 - data.length % 4);
                        if ((length & ~remainderCheck) - (~length & remainderCheck) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // Binds the working arrays and starts the word pass at byte 0.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Reached only through break; sets the state for the next pass.
            state = -1138188205;
        }
    }
}
