/*
 * Copies three strings out of a NamedSource at construction and provides decipher, which rewrites
 * a byte array in place using a key array. decipher is a loop over a state value: a setup block
 * binds the arrays and checks for whole 4-byte words, and a word block combines each data word
 * with the matching key word and advances by 4. Further blocks handle the length % 4 trailing
 * bytes and adjust key bytes until the return block is reached. The static block feeds three
 * arrays through decipher and interns the UTF-8 results without keeping them.
 */
package com.zallador.talsec.security;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ServerConfig {

    /**
     * Each part is set once in the constructor, from the source's label, description and suffix in
     * that order, and is final afterwards.
     */
    public final String part1;
    public final String part2;
    public final String part3;

    static {
        // Each array is deciphered in place and read as an interned UTF-8 string; nothing keeps
        // the strings, so only the intern pool holds them.
        byte[] tmp0 = {};
        decipher(tmp0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(tmp0, charset).intern();

        byte[] tmp1 = {};
        decipher(tmp1, new byte[]{});
        new String(tmp1, charset).intern();

        byte[] tmp2 = {};
        decipher(tmp2, new byte[]{});
        new String(tmp2, charset).intern();
    }

    /**
     * Extracts configuration parts from the provided source.
     *
     * @param source configuration source
     */
    public ServerConfig(NamedSource source) {
        part1 = source.getLabel();
        part2 = source.getDescription();
        part3 = source.getSuffix();
    }

    /**
     * Decodes {@code in} in place with {@code key}; the control flow is flattened into a state machine.
     */
    public static void decipher(byte[] in, byte[] key) {
        // keyBuffer and buffer stay null until the setup block assigns key and input, so the other
        // blocks throw NullPointerException if they are reached earlier.
        byte[] input = in;
        byte[] keyBuffer = null;
        int tail = 0;
        int offset = 0;
        int nextTail = 0;
        // This is the starting state. Each pass maps state to a selector, and each block either
        // sets the next state and continues or breaks to the fixed state set after the switch.
        int state = -894652659;
        byte[] buffer = null;

        while (true) {
            // The next block is selected from the current state value
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // a + b - (a & b) equals a | b, and on the next line (x ^ c) + (x & c) * 2 equals x +
            // c.
            int merged = shifted + highBit - (shifted & highBit);
            int adjusted = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // These are per-pass defaults. branchState is the fallback target for the word and
            // setup blocks, state is what a block continues with when it assigns nothing, and
            // hasWords starts true.
            int branchState = 145880015;
            state = 1298988808;
            int hasWords = 1;
            switch (adjusted - 1434379843 + (~adjusted & 0x557ee643) * 2) {
                case -1970406716: {
                    // Both key indexes reduce to length - tail. (s ^ ~n) is -(s ^ n) - 1, so the
                    // second index is 2 * (n | s) - (s ^ n), which equals s + n.
                    int length = buffer.length;
                    int negTail = 0 - tail;
                    int notNegTail = ~negTail;
                    int keyIndex = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                    byte current = keyBuffer[keyIndex];
                    int sourceLength = buffer.length;
                    byte other = keyBuffer[(sourceLength ^ notNegTail) + (negTail | sourceLength) * 2 + 1];
                    int negated = (byte) 0 - (byte) current;
                    // 2 * (x & ~y) - (x ^ y) equals x - y. With x the key byte and y its negation,
                    // the byte at length - tail is doubled modulo 256 in the caller's key array.
                    keyBuffer[keyIndex] = (byte) ((byte) ((byte) 2 * (byte) (other & ~negated)) - (byte) (other ^ negated));
                    state = -34715366;
                    continue;
                }
                case -1882653318: {
                    // For an offset that is a multiple of 4, index3 and index2 reduce to offset +
                    // 3 and offset + 2, while index1 comes from QuadBlend.
                    int index3 = offset - 1 - (offset | 0xfffffffc);
                    // The key is read at the same four indexes as the data, so it must be at least
                    // as long as the highest word index reached.
                    byte keyTop = keyBuffer[index3];
                    int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                    int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                    int keyThird = keyBuffer[index2] & 0xff;
                    int keyThirdBits = keyThird * (~keyThird & 0x10000);
                    int keyHigh = ~((keyTopBits | (~keyThirdBits | 0x45bca602)) - (keyThirdBits & 0x45bca602 | keyTopBits));
                    int index1 = QuadBlend.apply(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                    int keySecond = keyBuffer[index1] & 0xff;
                    // (~h & b) + h equals h | b, and u - 1 - (~low | u) equals u | low, so the two
                    // lower bytes are ORed into keyHigh; dataWord uses the same identities.
                    int keyUpper = (~keyHigh & keySecond * (~keySecond & 0x100)) + keyHigh;
                    int keyWord = keyUpper - 1 - (~(keyBuffer[offset] & 0xff) | keyUpper);
                    byte dataTop = buffer[index3];
                    int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                    int dataThird = buffer[index2] & 0xff;
                    int dataThirdBits = dataThird * (~dataThird & 0x10000);
                    int dataHigh = ~((dataTopBits | (~dataThirdBits | 0xe56f6087)) - (dataThirdBits & 0xe56f6087 | dataTopBits));
                    int dataSecond = buffer[index1] & 0xff;
                    int dataSecondBits = dataSecond * (~dataSecond & 0x100);
                    int dataLow = buffer[offset] & 0xff;
                    int dataWord = (dataSecondBits + dataHigh - (dataSecondBits & dataHigh) & ~dataLow) + dataLow;
                    double keyValue = keyWord;
                    // Any comparison with NaN yields 1, and 1 >>> 31 is 0, so the key word is not
                    // shifted.
                    int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    // a + b - 2 * (a & b) is a ^ b; the next line applies a fixed arithmetic step
                    // before the four bytes are written back little-endian.
                    int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                    int mixedWord = 659933421 - (xored & 2 | -1983400303 - xored);
                    buffer[offset] = (byte) mixedWord;
                    buffer[index1] = (byte) (mixedWord >>> 8);
                    buffer[index2] = (byte) (mixedWord >>> 16);
                    buffer[index3] = (byte) (mixedWord >>> 24);
                    // (o ^ 4) + (o & 4) * 2 equals o + 4, moving to the next word.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = buffer.length;
                    int negRemainder = 0 - buffer.length % 4;
                    long current = offset;
                    // limit is length - length % 4, the end of the last whole word. For length 10,
                    // words are processed at offsets 0 and 4, and offset 8 ends the loop with
                    // state 145880015.
                    long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                    int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                    if (below != 0) {
                        branchState = 196573321;
                    }
                    if (below != 0) {
                        state = -826922365;
                        continue;
                    }
                    state = branchState;
                    continue;
                }
                case -625567707: {
                    return;
                }
                // The key byte at length - nextTail is read, but the NaN comparison always yields
                // 1, so state becomes -34715366 each time before tail takes nextTail.
                case 172635213: {
                    int length = buffer.length;
                    int negTail = 0 - nextTail;
                    double value = (byte) keyBuffer[(length ^ negTail) + (length & negTail) * 2];
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        state = 196573321;
                    } else {
                        state = -34715366;
                    }
                    tail = nextTail;
                    continue;
                }
                // This is the tail byte step. The data and key bytes both come from index length -
                // tail, and k + d - 2 * (k & d) equals k ^ d; PairFold picks where the result is
                // written.
                case 614184219: {
                    int length = buffer.length;
                    int negTail = 0 - tail;
                    int pairMixed = PairMix.apply(negTail, length);
                    int sourceLength = buffer.length;
                    byte dataByte = buffer[(sourceLength ^ negTail) + (sourceLength & negTail) * 2];
                    int keyIndexLength = buffer.length;
                    int tailCopy = 0 - negTail;
                    byte keyByte = keyBuffer[(~tailCopy & keyIndexLength) * 2 - (keyIndexLength ^ tailCopy)];
                    buffer[PairFold.apply(length & 2 | pairMixed, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                            - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                    // The two masks are bitwise complements that sum to -1, and (A | t) + (~A | t)
                    // equals t - 1, so nextTail is tail - 1; for example, tail 3 gives 2.
                    nextTail = (0xebda5001 | tail) + (0x1425affe | tail);
                    long current = tail;
                    long limit = 2;
                    int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                    // When tail is below 2 the block breaks, so the state assigned here is
                    // replaced by the one after the switch; otherwise it continues with the state
                    // preset at the top of the pass.
                    if (below != 0) {
                        state = 196573321;
                    }
                    if (below != 0) {
                        break;
                    }
                    continue;
                }
                case 835516413: {
                    int length = in.length;
                    // remainder is length % 4, and (x ^ y) - (~x & y) * 2 equals x - y. So
                    // hasWords is cleared when length - length % 4 is 0, as for inputs shorter
                    // than 4 bytes.
                    int remainder = 0 - (0 - in.length % 4);
                    if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                        hasWords = 0;
                    }
                    if (hasWords != 0) {
                        branchState = 196573321;
                    }
                    // Inputs with whole words go to -826922365; others take branchState, which is
                    // still 145880015.
                    if (hasWords != 0) {
                        state = -826922365;
                    } else {
                        state = branchState;
                    }
                    // Both arrays are used by reference, so the caller's data and key arrays are
                    // the ones rewritten.
                    keyBuffer = key;
                    buffer = input;
                    offset = 0;
                    continue;
                }
                case 1888416065: {
                    // nextTail is the count of trailing bytes. A count of 0 breaks to the fixed
                    // state, and any other count continues with the preset state.
                    nextTail = buffer.length % 4;
                    long current = nextTail;
                    long limit = 1;
                    int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                    if (below != 0) {
                        state = 196573321;
                    }
                    if (below != 0) {
                        break;
                    }
                    continue;
                }
                // Selectors without a block continue from state 196573321.
                default: {
                    state = 196573321;
                    continue;
                }
            }
            state = -518432968;
        }
    }
}
