/*
 * A HookCheckTask that keeps a ConfigStore and carries a static routine that transforms a byte
 * array in place under a key. When the class loads, the static initializer runs that routine on a
 * byte array and interns the resulting UTF-8 string. decodeBytes steps through a switch over an
 * int state. Each whole 4-byte block gets 32 rounds that mix two 16-bit halves with four 16-bit
 * key words. Any trailing bytes are XORed with key bytes.
 */
package com.zallador.talsec.security;

import com.briritia.app.App;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class AppInitializer3 extends HookCheckTask {
    public final ConfigStore dependency;

    static {
        // The bytes are decoded in place before the String is built from them, so the decode call
        // has to come first.
        byte[] encoded = {};
        decodeBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
    }

    /**
     * Hands the context and report source to HookCheckTask and keeps the config store in the
     * public dependency field.
     */
    public AppInitializer3(SecurityContext securityContext, ReportSource reportSource, ConfigStore configStore) {
        super(securityContext, reportSource);
        this.dependency = configStore;
    }

    // Decodes the data bytes in place with the key: 4-byte blocks in 32 rounds, the trailing bytes by XOR.
    public static void decodeBytes(byte[] data, byte[] key) {
        short[] keyWords = null;
        int state = -1740520186;
        int index = 0;
        int blockEnd = 0;
        short left = 0;
        short right = 0;
        short sum = 0;
        int round = 0;
        // Each pass runs the case chosen by state. A case either sets state and continues, or
        // breaks; a break reaches the line after the switch, which moves to the round test.
        while (true) {
            int stateBase;
            int stateMask;
            switch (state) {
                case -2143294076:
                    // Blocks are handled while index is below blockEnd. After the last whole
                    // block, control moves to the trailing-byte stage.
                    state = index < blockEnd ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // Updates right from left, the running sum and key words 2 and 3, with
                        // shift amounts and mixing taken from ArithOps, MixMath, RoundMath and
                        // IntScaleOffset. Left is then updated from the new right, so each round
                        // uses the other half's latest value.
                        int leftMix = (short) ((left << ArithOps.combine(-1985986387, -1985986391, -1985986387)) + keyWords[2]) ^ left + sum;
                        short keyWord3 = keyWords[3];
                        int negShift = -(left >>> 5);
                        int orPart = negShift | keyWord3;
                        int shiftedSum = orPart - negShift * 2 + (negShift ^ keyWord3 ^ orPart);
                        int negMix = -MixMath.combine(shiftedSum | ~leftMix, shiftedSum - leftMix);
                        right = (short) RoundMath.combine(right, 3, -(IntScaleOffset.scaleOffset(right, negMix) | negMix & 2), 1);
                        left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (~right & 0x20 & sum) + ((0x20 | right) & sum)
                                ^ (right >>> 5) + keyWords[1];
                        // sum starts at -14624, which is 32 × 40503 wrapped to 16 bits (1296096 −
                        // 19 × 65536 = 50912, read as a short is -14624). After the 32nd
                        // subtraction it is exactly 0.
                        sum -= 40503;
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        // For a block at a multiple-of-4 index i, the index arithmetic gives i+1
                        // and i+2. So left is data[i] | data[i+1] << 8 and right is data[i+2] |
                        // data[i+3] << 8, both little-endian. The expression 255 − (low | 0xff) +
                        // low equals low & 0xff for every byte; for example, -128 gives 255 + 1 −
                        // 128 = 128.
                        byte low = data[index];
                        left = (short) ((data[(1 & index) * 2 + (1 ^ index)] & 0xff) << 8 | 255 - (low | 0xff) + low);
                        int negIndex = -index;
                        int orTwo = negIndex | 2;
                        right = (short) (data[orTwo - negIndex * 2 + (negIndex ^ 2 ^ orTwo)] & 0xff | (data[index + 3] & 0xff) << 8);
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
                    // The index expression equals 2 × index (0, 2, 4, 6), so key word i is key[2i]
                    // | key[2i+1] << 8. Building the words reads key bytes 0 to 7.
                    keyWords[index] = (short) (key[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff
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
                        // The index arithmetic reduces to data.length − index, so each pass XORs
                        // one trailing byte with key[index % 8]. With length 10 and index 2, byte
                        // 8 is XORed with key[2].
                        data[orPart - negLength * 2 + (negLength ^ negIndex ^ orPart)] = (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        stateBase = StateMath.combine(0, -1, 268567684, 1183666176);
                        stateMask = 836032333;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                case 766056152:
                    // While fewer than 4 key words exist, the next state comes from IntMulSub.
                    // After that, block decoding is set up.
                    if (index < 4) {
                        stateBase = IntMulSub.mulSubtract(1913346235, 2, -1913346236);
                        stateMask = -717449014;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // The trailing count is 0 to 3. A count of 0 makes the next state return at
                    // once.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    // Rounds the length down to a multiple of 4 (10 gives 8), so only whole blocks
                    // enter the round loop.
                    blockEnd = data.length - data.length % 4;
                    index = 0;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // Writes the halves back in the order they were read. Byte index+2 takes right
                    // masked with a value built from MaskMath.
                    data[index] = (byte) (left & 0xff);
                    data[index + 1] = (byte) (left >> 8 & 0xff);
                    data[2 + index] = (byte) ((MaskMath.combine(678986011, -276825602) ^ 0x38f887e2) & right);
                    data[index + 3] = (byte) (right >> 8 & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    // An unmatched state is mapped to a new one through RoundMath and
                    // IntScaleOffset.
                    stateBase = RoundMath.combine(45165696, 3, -IntScaleOffset.scaleOffset(45165696, -1811807712), 1);
                    stateMask = -361272203;
                    state = stateBase ^ stateMask;
                    continue;
            }
            state = 2093236949;
        }
    }

    @Override
    public final void execute(App app) {
    }
}
