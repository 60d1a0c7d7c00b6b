/*
 * Runs a 16-bit add, shift and XOR block scheme in place. The key's first eight bytes become four
 * 16-bit words, each whole 4-byte block is split into two 16-bit halves that go through 32 rounds
 * with a running sum, and the last length % 4 bytes are XORed with key bytes. xorDecode is a loop
 * over a state value that moves from key expansion to the blocks from offset 0 upward, then to the
 * trailing bytes counted back from the end, then to return.
 */
package com.zallador.talsec.security;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class XorCipher {

    static {
        // Both arrays are decoded in place and interned as UTF-8 strings that nothing stores.
        byte[] headerBytes = {};
        xorDecode(headerBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(headerBytes, charset).intern();

        byte[] keyBytes = {};
        xorDecode(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
    }

    /**
     * Decodes {@code data} in place: whole 4-byte blocks run through 32 rounds keyed by the first
     * eight key bytes, the trailing bytes are XORed with the key. The control flow is a state machine.
     */
    public static void xorDecode(byte[] data, byte[] key) {
        // expandedKey is allocated in the first state and filled with four 16-bit words built from
        // key[0] to key[7], so key needs at least 8 bytes.
        short[] expandedKey = null;
        int state = -1740520186;
        int index = 0;
        // blockLen is data.length rounded down to a multiple of 4. xor0 and xor1 hold the two
        // halves of the current block, and xor2 holds the running round sum.
        int blockLen = 0;
        short xor0 = 0;
        short xor1 = 0;
        short xor2 = 0;
        int rounds = 0;

        while (true) {
            int mixed;
            int mask;
            // Cases that break land on 2093236949, the round-count check at the bottom of the
            // loop; all others name their next state.
            switch (state) {
                case -2143294076:
                    // Blocks are processed while index < blockLen; afterwards index is reused as
                    // the trailing-byte counter.
                    state = index < blockLen ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        int leftMix = (short) ((xor0 << TriMix.apply(-1985986387, -1985986391, -1985986387)) + expandedKey[2])
                                ^ xor0 + xor2;
                        short key3 = expandedKey[3];
                        int negShift = -(xor0 >>> 5);
                        int orPart = negShift | key3;
                        // With x = -(xor0 >>> 5), (x | k) - 2x + (x & k) equals k - x, so rightMix
                        // is (xor0 >>> 5) + key word 3.
                        int rightMix = orPart - negShift * 2 + (negShift ^ key3 ^ orPart);
                        int delta = -PairSelect.apply(rightMix | ~leftMix, rightMix - leftMix);
                        xor1 = (short) QuadFold.apply(xor1, 3, -(PairMix.apply(xor1, delta) | delta & 2), 1);
                        // The middle term reduces to xor1 + xor2, so xor0 drops by ((xor1 << 4) +
                        // k0) ^ (xor1 + xor2) ^ ((xor1 >>> 5) + k1), truncated to a short.
                        xor0 -= (short) ((xor1 << 4) + expandedKey[0]) ^ (xor2 | xor1) - (~xor1 & 0x20 & xor2)
                                + ((0x20 | xor1) & xor2) ^ (xor1 >>> 5) + expandedKey[1];
                        // The sum starts at -14624 for each block and falls by 40503 per round,
                        // wrapping at 16 bits.
                        xor2 -= 40503;
                        rounds++;
                        break;
                    }
                case -1809249287:
                    {
                        byte first = data[index];
                        // (1 & i) * 2 + (1 ^ i) is i + 1, and 255 - (first | 0xff) + first is
                        // first & 0xff (for first = -1 it gives 255), so xor0 = data[i] | data[i +
                        // 1] << 8; the index in the next statement reduces to i + 2.
                        xor0 = (short) ((data[(1 & index) * 2 + (1 ^ index)] & 0xff) << 8 | 255 - (first | 0xff) + first);
                        int negIndex = -index;
                        int orTwo = negIndex | 2;
                        xor1 = (short) (data[orTwo - negIndex * 2 + (negIndex ^ 2 ^ orTwo)] & 0xff
                                | (data[index + 3] & 0xff) << 8);
                        // Each block restarts the sum and round count, so blocks are decoded
                        // independently of one another.
                        xor2 = -14624;
                        rounds = 0;
                        break;
                    }
                case -1740520186:
                    expandedKey = new short[4];
                    index = 0;
                    state = 766056152;
                    continue;
                case -1489518479:
                    // (2 & ~i) * (~2 & i) + (2 & i) * (2 | i) equals 2 * i, so word i packs
                    // key[2i] as its low byte and key[2i + 1] as its high byte.
                    expandedKey[index] = (short) (key[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff
                            ^ (key[index * 2 + 1] & 0xff) << 8);
                    index++;
                    state = 766056152;
                    continue;
                case -473033593:
                    {
                        int length = data.length;
                        int negIndex = -index;
                        int negLength = -length;
                        int orPart = negLength | negIndex;
                        // The index reduces to length - index, and index counts down from length %
                        // 4 to 1. For length 10, data[8] is XORed with key[2], then data[9] with
                        // key[1].
                        data[orPart - negLength * 2 + (negLength ^ negIndex ^ orPart)] =
                                (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        mixed = QuadMix.apply(0, -1, 268567684, 1183666176);
                        mask = 836032333;
                        state = mixed ^ mask;
                        continue;
                    }
                case 766056152:
                    if (index < 4) {
                        mixed = TriFold.apply(1913346235, 2, -1913346236);
                        mask = -717449014;
                        state = mixed ^ mask;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // This is the trailing-byte count. A count of 0 leads straight to return, so
                    // empty data and lengths divisible by 4 skip the tail.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    blockLen = data.length - data.length % 4;
                    index = 0;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // Writes the block back little-endian, then index moves on by 4.
                    data[index] = (byte) (xor0 & 0xff);
                    data[index + 1] = (byte) (xor0 >> 8 & 0xff);
                    data[2 + index] = (byte) ((PairBlend.apply(678986011, -276825602) ^ 0x38f887e2) & xor1);
                    data[index + 3] = (byte) (xor1 >> 8 & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // A block is written back only after exactly 32 rounds.
                    state = rounds < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    mixed = QuadFold.apply(45165696, 3, -PairMix.apply(45165696, -1811807712), 1);
                    mask = -361272203;
                    state = mixed ^ mask;
                    continue;
            }
            state = 2093236949;
        }
    }
}
