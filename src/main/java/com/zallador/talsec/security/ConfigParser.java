/*
 * ConfigParser's handle decodes a byte array in place and then builds a string and JSON value from
 * it. It first loads four 16-bit key words from key. Then, for each full 4-byte block, it splits
 * the block into two little-endian 16-bit words and runs 32 rounds that alternately update word1
 * and word0 using shifts by 4 and 5, the key words and a running sum, and writes the words back.
 * Bytes past the last full block are XORed with key bytes, working from the end of the array
 * backwards. The cases share state only through the locals, and status names the next case
 * directly.
 */
package com.zallador.talsec.security;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigParser implements JsonHandler {
    // Flattened state machine: 16-bit word block decryption over 32 rounds, then a tail pass and JSON parsing.
    @Override
    public final void handle(JSONObject object) {
        byte[] data = {};
        byte[] key = {};
        int status = -1740520186;
        int index = 0;
        int limit = 0;
        short word0 = 0;
        short word1 = 0;
        short[] words = null;
        short sum = 0;
        // Restarting blocks through continue blocks resets round to 0, so each block gets its own
        // 32 rounds.
        blocks: while (true) {
            int round = 0;
            while (true) {
                int mixed;
                int mask;
                switch (status) {
                    case -2143294076:
                        // limit is length − length % 4, so a 10-byte array processes blocks at 0
                        // and 4 and then moves to the tail.
                        status = index < limit ? -1809249287 : 974072829;
                        continue;
                    case -2038999444:
                        {
                            // word1 is updated from word0, key words 2 and 3, and sum; word0 is
                            // then updated from the new word1, key words 0 and 1, and sum, so the
                            // two updates depend on this order.
                            int left = (short) ((word0 << MbaShift.a(-1985986387, -1985986391, -1985986387)) + words[2]) ^ word0 + sum;
                            short key3 = words[3];
                            int negShift = -(word0 >>> 5);
                            int orPart = negShift | key3;
                            int right = orPart - negShift * 2 + (negShift ^ key3 ^ orPart);
                            int negMix = -MbaPair.a(right | ~left, right - left);
                            word1 = (short) MbaScale.a(word1, 3, -(MbaOr.a(word1, negMix) | negMix & 2), 1);
                            word0 -= (short) ((word1 << 4) + words[0]) ^ (sum | word1) - (~word1 & 0x20 & sum) + ((0x20 | word1) & sum)
                                    ^ (word1 >>> 5) + words[1];
                            // sum starts at -14624 for each block and drops by 40503 per round,
                            // wrapping as a short.
                            sum -= 40503;
                            round++;
                            status = 2093236949;
                            continue;
                        }
                    case -1809249287:
                        {
                            byte low = data[index];
                            // word0 takes data[index] as its low byte and data[index + 1] as its
                            // high byte: (1 & i) * 2 + (1 ^ i) is i + 1, and 255 − (low | 0xff) +
                            // low is low read as unsigned. word1 likewise takes bytes index + 2
                            // and index + 3.
                            word0 = (short) ((data[(1 & index) * 2 + (1 ^ index)] & 0xff) << 8 | 255 - (low | 0xff) + low);
                            int negIndex = -index;
                            int orIndex = negIndex | 2;
                            word1 = (short) (data[orIndex - negIndex * 2 + (negIndex ^ 2 ^ orIndex)] & 0xff | (data[index + 3] & 0xff) << 8);
                            sum = -14624;
                            status = 2093236949;
                            continue blocks;
                        }
                    case -1740520186:
                        words = new short[4];
                        status = 766056152;
                        // Break, not continue, reaches the index reset after the switch, so the
                        // key loop starts at word 0.
                        break;
                    case -1489518479:
                        // Key word index takes key[2 * index] as its low byte and key[2 * index +
                        // 1] as its high byte; the first index expression equals index * 2, so
                        // index 1 reads bytes 2 and 3.
                        words[index] = (short) (key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff
                                ^ (key[index * 2 + 1] & 0xff) << 8);
                        index++;
                        status = 766056152;
                        continue;
                    case -473033593:
                        {
                            int length = data.length;
                            int negIndex = -index;
                            int negLength = -length;
                            int orValue = negLength | negIndex;
                            // The byte at length − index is XORed with key[index % 8], and index
                            // then counts down. For length 10, index 2 and then 1 handle bytes 8
                            // and 9.
                            data[orValue - negLength * 2 + (negLength ^ negIndex ^ orValue)] = (byte) (data[data.length - index] ^ key[index % 8]);
                            index--;
                            mixed = MbaQuad.a(0, -1, 268567684, 1183666176);
                            mask = 836032333;
                            status = mixed ^ mask;
                            continue;
                        }
                    case 766056152:
                        if (index < 4) {
                            mixed = MbaTriple.a(1913346235, 2, -1913346236);
                            mask = -717449014;
                            status = mixed ^ mask;
                            continue;
                        }
                        status = 998066383;
                        continue;
                    case 974072829:
                        // index becomes the tail length; a zero tail goes straight to the final
                        // case.
                        index = data.length % 4;
                        status = 1734050766;
                        continue;
                    case 998066383:
                        limit = data.length - data.length % 4;
                        status = -2143294076;
                        // Break reaches the index reset so the block loop starts at byte 0.
                        break;
                    case 1314339506:
                        {
                            Charset charset = StandardCharsets.UTF_8;
                            // The decoded bytes become an interned UTF-8 string and an empty
                            // JSONArray is built, neither kept; throw null raises a
                            // NullPointerException, so handle ends by throwing.
                            new String(data, charset).intern();
                            new JSONArray();
                            throw null;
                        }
                    case 1734050766:
                        status = index > 0 ? -473033593 : 1314339506;
                        continue;
                    case 1771480224:
                        // Writes word0 and word1 back little-endian over the four bytes they came
                        // from, with word1's low byte masked by a value from BitMixerH.a, then
                        // steps index to the next block.
                        data[index] = (byte) (word0 & 0xff);
                        data[index + 1] = (byte) (word0 >> 8 & 0xff);
                        data[2 + index] = (byte) ((BitMixerH.a(678986011, -276825602) ^ 0x38f887e2) & word1);
                        data[index + 3] = (byte) (word1 >> 8 & 0xff);
                        index += 4;
                        status = -2143294076;
                        continue;
                    case 2093236949:
                        // Another round runs until round reaches 32, then the block is stored.
                        status = round < 32 ? -2038999444 : 1771480224;
                        continue;
                    default:
                        mixed = MbaScale.a(45165696, 3, -MbaOr.a(45165696, -1811807712), 1);
                        mask = -361272203;
                        status = mixed ^ mask;
                        continue;
                }
                // Reached only by break from the words allocation and the limit setup, resetting
                // index before the next loop.
                index = 0;
            }
        }
    }
}
