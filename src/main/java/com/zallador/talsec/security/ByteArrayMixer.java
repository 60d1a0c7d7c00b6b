/*
 * Offers one static routine that transforms a byte array in place using a key of at least 8 bytes.
 * It packs the key into four little-endian shorts, treats each full four-byte block as two 16-bit
 * lanes updated with a running sum, writes the lanes back, and then XORs each of the last
 * data.length % 4 bytes with a key byte. The key array is only read. A static initializer calls
 * the routine three times when the class loads.
 */
package com.zallador.talsec.security;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ByteArrayMixer {

    // Runs the mixer on three embedded strings when the class loads; the results are discarded.
    static {
        byte[] first = {};
        // Each call changes its array in place, so the String made next is built from the
        // transformed bytes.
        mixBytes(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        mixBytes(second, new byte[]{});
        new String(second, charset).intern();
        byte[] third = {};
        mixBytes(third, new byte[]{});
        new String(third, charset).intern();
    }

    // Flattened state machine: 32 rounds over each pair of 16-bit lanes with a
    // 4-word key, then the trailing bytes are XORed with the key.
    public static void mixBytes(byte[] data, byte[] key) {
        short[] keyWords = null;
        int state = -1740520186;
        int index = 0;
        int limit = 0;
        short lane0 = 0;
        short lane1 = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int mixed;
            int salt;
            switch (state) {
                case -2143294076:
                    // limit is data.length rounded down to a multiple of 4; index steps by 4 until
                    // it reaches it.
                    state = index < limit ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // lane1 is updated first from lane0, sum and keyWords[2] and [3], then
                        // lane0 from the new lane1, sum and keyWords[0] and [1]; the order
                        // matters, because each lane uses the other's latest value.
                        int left = (short) ((lane0 << ShiftMix.apply(-1985986387, -1985986391, -1985986387)) + keyWords[2]) ^ lane0 + sum;
                        short word3 = keyWords[3];
                        int shifted = -(lane0 >>> 5);
                        int spread = shifted | word3;
                        int right = spread - shifted * 2 + (shifted ^ word3 ^ spread);
                        int delta = -DiffMix.apply(right | ~left, right - left);
                        lane1 = (short) QuadMix.apply(lane1, 3, -(BlendMix.apply(lane1, delta) | delta & 2), 1);
                        lane0 -= (short) ((lane1 << 4) + keyWords[0]) ^ (sum | lane1) - (~lane1 & 0x20 & sum) + ((0x20 | lane1) & sum)
                                ^ (lane1 >>> 5) + keyWords[1];
                        // The compound assignment narrows to short: -14624 is 32 × 40503 mod
                        // 65536, so sum reaches exactly 0 after the 32nd round.
                        sum -= 40503;
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        byte low = data[index];
                        // 255 - (low | 0xff) + low is low & 0xff for any signed byte, and the
                        // first index is index + 1, so lane0 = data[index] | data[index + 1] << 8.
                        lane0 = (short) ((data[(1 & index) * 2 + (1 ^ index)] & 0xff) << 8 | 255 - (low | 0xff) + low);
                        int negated = -index;
                        int spread = negated | 2;
                        // The index reduces to index + 2, making lane1 = data[index + 2] |
                        // data[index + 3] << 8.
                        lane1 = (short) (data[spread - negated * 2 + (negated ^ 2 ^ spread)] & 0xff | (data[index + 3] & 0xff) << 8);
                        // sum and round restart for every block, so no state carries from one
                        // block to the next.
                        sum = -14624;
                        round = 0;
                        break;
                    }
                case -1740520186:
                    keyWords = new short[4];
                    index = 0;
                    state = 766056152;
                    continue;
                case -1489518479:
                    // (2 & ~i)(~2 & i) + (2 & i)(2 | i) equals 2i for i from 0 to 3 (0, 2, 4, 6),
                    // so each short is key[2i] | key[2i + 1] << 8, which reads key up to index 7.
                    keyWords[index] = (short) (key[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff
                            ^ (key[index * 2 + 1] & 0xff) << 8);
                    index++;
                    state = 766056152;
                    continue;
                case -473033593:
                    {
                        int length = data.length;
                        int negated = -index;
                        int negatedLength = -length;
                        int spread = negatedLength | negated;
                        // The index reduces to data.length - index, with index running from
                        // data.length % 4 down to 1; for length 10, data[8] is XORed with key[2]
                        // and data[9] with key[1].
                        data[spread - negatedLength * 2 + (negatedLength ^ negated ^ spread)] = (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        mixed = SumMix.apply(0, -1, 268567684, 1183666176);
                        salt = 836032333;
                        state = mixed ^ salt;
                        continue;
                    }
                case 766056152:
                    if (index < 4) {
                        mixed = TripleMix.apply(1913346235, 2, -1913346236);
                        salt = -717449014;
                        state = mixed ^ salt;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    limit = data.length - data.length % 4;
                    index = 0;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // The lanes go back out little-endian into the same four bytes, and index
                    // advances to the next block.
                    data[index] = (byte) (lane0 & 0xff);
                    data[index + 1] = (byte) (lane0 >> 8 & 0xff);
                    data[2 + index] = (byte) ((MaskMix.apply(678986011, -276825602) ^ 0x38f887e2) & lane1);
                    data[index + 3] = (byte) (lane1 >> 8 & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // A break from a case lands here through state 2093236949, so the block is
                    // written back only after round reaches 32.
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    mixed = QuadMix.apply(45165696, 3, -BlendMix.apply(45165696, -1811807712), 1);
                    salt = -361272203;
                    state = mixed ^ salt;
                    continue;
            }
            state = 2093236949;
        }
    }

}
