/*
 * An abstract check task that keeps the event bus it is built with and carries a static in-place
 * byte decoder, which the static initializer also runs once. The decoder is a loop over an integer
 * state. On each pass it derives a switch selector from the state, one case performs a step, and
 * that step chooses the next state. The steps bind the key and target, rewrite the data four bytes
 * at a time starting at offset 0, and then handle the leftover bytes one by one while rewriting
 * key bytes, until the returning case is reached.
 */
package com.zallador.talsec.security;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class DebugCheckTask extends CheckTask {
    /**
     * Set once in the constructor and final, so every subclass sees the same bus for the life of
     * the task.
     */
    public final EventBus eventBus;

    static {
        // Runs at class load: the array is decoded in place with the given key, then turned into a
        // UTF-8 string and interned.
        byte[] text = {};
        decode(text, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(text, charset).intern();
    }

    public DebugCheckTask(TaskContext context, EventBus eventBus) {
        super(context);
        this.eventBus = eventBus;
    }

    // Decodes data in place with the given key; the key bytes are altered as well.
    public static void decode(byte[] data, byte[] key) {
        // source keeps the caller's array. target and keyBytes stay null until the setup step
        // assigns them, so any other step that ran first would fail on target.length.
        byte[] source = data;
        byte[] keyBytes = null;
        // Seed for the step loop; every step overwrites it, and the value it holds at the top of a
        // pass picks the next case.
        int state = -1003175592;
        int remainder = 0;
        int tail = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // high equals state << 24. When bit 24 of state is set, the first product gives it and
            // the second is zero; otherwise the reverse holds. Together with shifted (state >>>
            // 8), it is folded with constants into the selector.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
            int scrambled = -1171264002 - (mixed & 2 | -130029571 - mixed);
            // Each case is one step. A case ending in continue has already set the next state. One
            // ending in break, or the default, reaches the assignment after the switch instead.
            switch (0xbdd888e4 ^ ~scrambled + (scrambled | 1) * 2) {
                case -1922532006:
                    {
                        // Reads the key byte at an index built from the length and remainder.
                        // Because any comparison with Double.NaN is false, the ternary below
                        // yields 1, so the else state is the one chosen. tail then starts at
                        // remainder.
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[OffsetBlend.blend(length & 2 | IndexBlend.blend(negRemainder, length), negRemainder * 3)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tail = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        // length - length % 4 is the size of the whole-word region. It is not
                        // positive only when fewer than 4 bytes exist: length 6 gives 4, so the
                        // word pass runs, while length 3 gives 0 and it is skipped.
                        int length = data.length;
                        int remainderCheck = 0 - (0 - data.length % 4);
                        int hasWords;
                        if ((length & ~remainderCheck) - (~length & remainderCheck) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        // The second assignment overrides the first when there are no whole words,
                        // sending the loop past the word pass.
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        // Binds the working arrays and resets offset, so the word pass begins at
                        // byte 0.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // (a | b) * 2 - (a ^ b) equals a + b, so keyIndex is length - tail; for
                        // length 7 and tail 3 it is 4. That key byte is replaced by a value mixed
                        // from it and a second key byte. The case ends in break, so the state
                        // comes from after the switch.
                        int length = target.length;
                        int negTail = 0 - tail;
                        int keyIndex = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[keyIndex];
                        int secondLength = target.length;
                        byte previous = keyBytes[(negTail | secondLength) - (0x45569591 & ~negTail & secondLength) + ((negTail | 0x45569591) & secondLength)];
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) (previous ^ ~current) + (byte) ((byte) 2 * (byte) (previous | current))) + (byte) 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, the four indices are offset + 3,
                        // + 2, + 1 and + 0. For offset 8, 8 | 0xfffffffc is -4, so topIndex is 8 -
                        // 1 + 4 = 11, thirdIndex is 10 - (8 & 2) = 10 and secondIndex is 10 + (-1)
                        // = 9.
                        int topIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[topIndex];
                        // keyHigh is keyTop << 24. A sign-extended byte has bit 24 equal to its
                        // sign, and whichever product is nonzero multiplies keyTop by 0x1000000.
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int thirdIndex = offsetPlusTwo - (offset & 2);
                        int keyThirdByte = keyBytes[thirdIndex] & 0xff;
                        // For a value from 0 to 255, bit 16 of its complement is set, so this is
                        // keyThirdByte << 16. The same form with 0x100 gives << 8 for the second
                        // byte.
                        int keyThird = keyThirdByte * (~keyThirdByte & 0x10000);
                        int keyUpper = SumBlend.blend(keyThird, keyHigh, 1, -1 - keyThird | -1 - keyHigh);
                        int secondIndex = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keySecondByte = keyBytes[secondIndex] & 0xff;
                        int keySecond = keySecondByte * (~keySecondByte & 0x100);
                        int keyUpperMid = keySecond - 1 - (~keyUpper | keySecond);
                        int keyFirst = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyFirst | (~keyUpperMid | 0xd2faa664)) - (keyUpperMid & 0xd2faa664 | keyFirst));
                        byte dataTop = (byte) target[topIndex];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThirdByte = target[thirdIndex] & 0xff;
                        int dataThird = dataThirdByte * (~dataThirdByte & 0x10000);
                        int dataSecondByte = target[secondIndex] & 0xff;
                        int dataSecond = dataSecondByte * (~dataSecondByte & 0x100);
                        int dataFirst = target[offset] & 0xff;
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary is 1, 1 >>> 31 is 0,
                        // and the key word is shifted by zero places.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPart = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        int dataWithThird = (dataPart ^ ~dataThird) + (dataPart | dataThird) * 2 + 1;
                        int dataWithFirst = (dataWithThird ^ dataFirst) + (dataWithThird & dataFirst) * 2;
                        int dataWord = (dataWithFirst | dataSecond) - (0x8249843b & ~dataSecond & dataWithFirst) + ((dataSecond | 0x8249843b) & dataWithFirst);
                        int word = XorBlend.blend(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The new word goes back in the byte order it was read: low byte at
                        // offset, high byte at offset + 3.
                        target[offset] = (byte) word;
                        target[secondIndex] = (byte) (word >>> 8);
                        target[thirdIndex] = (byte) (word >>> 16);
                        target[topIndex] = (byte) (word >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4, advancing one word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // limit is length + (-(length % 4)), the end of the last whole word.
                        // Length 10 gives 8, so words start at 0 and 4, and bytes 8 and 9 are left
                        // for the tail steps.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // Only the -1 result has bit 31 set, so hasMore is 1 exactly when position
                        // < limit.
                        int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (hasMore != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // remainder is the count of trailing bytes outside whole words, 0 to 3. A
                        // remainder below 1 means there is no tail, and a different state follows.
                        remainder = target.length % 4;
                        long position = remainder;
                        long limit = 1;
                        int belowOne = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                        if (belowOne != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // The only case that leaves the loop.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // The data, key and target indices all reduce to length - tail. For length
                        // 10 and tail 2, (2 ^ 10) - (~10 & 2) * 2 is 8 - 0 = 8, so byte 8 is
                        // rewritten from data byte 8 and key byte 8.
                        int length = target.length;
                        int negTail = 0 - tail;
                        int positiveTail = 0 - negTail;
                        int combinedLength = positiveTail | length;
                        int secondLength = target.length;
                        byte dataByte = target[(positiveTail ^ secondLength) - (~secondLength & positiveTail) * 2];
                        int thirdLength = target.length;
                        byte keyByte = keyBytes[(negTail | thirdLength) * 2 - (thirdLength ^ negTail)];
                        target[combinedLength - positiveTail * 2 + (length ^ positiveTail ^ combinedLength)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ dataByte ^ 1);
                        // ~tail + tail * 2 equals tail - 1. Since tail counts down from remainder,
                        // the pass ends after tail 1, the byte at length - 1.
                        remainder = ~tail + tail * 2;
                        long position = tail;
                        long limit = 2;
                        int belowTwo = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Reached through break or default; sets the state the next pass starts from.
            state = 935800592;
        }
    }
}
