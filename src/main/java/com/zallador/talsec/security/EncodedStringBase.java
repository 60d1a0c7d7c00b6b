package com.zallador.talsec.security;

import java.nio.charset.StandardCharsets;

public abstract class EncodedStringBase {

    public final w0 config;
    public final boolean usesFallback;

    public EncodedStringBase(w0 config, boolean usesFallback) {
        this.config = config;
        this.usesFallback = usesFallback;
    }

    static {
        byte[] encoded = new byte[0];
        decodeData(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
        byte[] encoded2 = new byte[0];
        decodeData(encoded2, new byte[]{});
        new String(encoded2, StandardCharsets.UTF_8).intern();
        byte[] encoded3 = new byte[0];
        decodeData(encoded3, new byte[]{});
        new String(encoded3, StandardCharsets.UTF_8).intern();
        byte[] encoded4 = new byte[0];
        decodeData(encoded4, new byte[]{});
        new String(encoded4, StandardCharsets.UTF_8).intern();
        byte[] encoded5 = new byte[0];
        decodeData(encoded5, new byte[]{});
        new String(encoded5, StandardCharsets.UTF_8).intern();
        byte[] encoded6 = new byte[0];
        decodeData(encoded6, new byte[]{});
        new String(encoded6, StandardCharsets.UTF_8).intern();
        byte[] encoded7 = new byte[0];
        decodeData(encoded7, new byte[]{});
        new String(encoded7, StandardCharsets.UTF_8).intern();
        byte[] encoded8 = new byte[0];
        decodeData(encoded8, new byte[]{});
        new String(encoded8, StandardCharsets.UTF_8).intern();
        byte[] encoded9 = new byte[0];
        decodeData(encoded9, new byte[]{});
        new String(encoded9, StandardCharsets.UTF_8).intern();
        byte[] encoded10 = new byte[0];
        decodeData(encoded10, new byte[]{});
        new String(encoded10, StandardCharsets.UTF_8).intern();
    }

    // Flattened state machine that transforms the data array in place using the key array.
    public static void decodeData(byte[] input, byte[] keyInput) {
        byte[] source = input;
        byte[] key = null;
        int state = -1003175592;
        int tailCounter = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] data = null;
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int combined = ~((~stateShifted | 0xbeb383ec | stateHigh) - (stateShifted & 0xbeb383ec | stateHigh));
            int selector = -1171264002 - (combined & 2 | -130029571 - combined);
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006: {
                    int length = data.length;
                    int negCounter = 0 - tailCounter;
                    double keyValue = (byte) key[IntNegOffset.negateOffset(length & 2 | IntScaleOffset.scaleOffset(negCounter, length), negCounter * 3)];
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        state = -1671996003;
                    } else {
                        state = 935800592;
                    }
                    tailIndex = tailCounter;
                    continue;
                }
                case -1486048729: {
                    int length = input.length;
                    int tail = 0 - (0 - input.length % 4);
                    int hasWords;
                    if ((length & ~tail) - (~length & tail) <= 0) {
                        hasWords = 0;
                    } else {
                        hasWords = 1;
                    }
                    state = hasWords != 0 ? -1515449616 : 935800592;
                    if (hasWords == 0) {
                        state = -10521562;
                    }
                    key = keyInput;
                    data = source;
                    offset = 0;
                    continue;
                }
                case -497756741: {
                    int length = data.length;
                    int negIndex = 0 - tailIndex;
                    int position = (length | negIndex) * 2 - (length ^ negIndex);
                    byte current = key[position];
                    int otherLength = data.length;
                    byte other = key[(negIndex | otherLength) - (0x45569591 & ~negIndex & otherLength) + ((negIndex | 0x45569591) & otherLength)];
                    key[position] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                    break;
                }
                case 256719606: {
                    int byte3Index = offset - 1 - (offset | 0xfffffffc);
                    byte keyByte3 = (byte) key[byte3Index];
                    int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    int offsetPlusTwo = offset + 2;
                    int byte2Index = offsetPlusTwo - (offset & 2);
                    int keyByte2 = key[byte2Index] & 0xff;
                    int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = IntSum.addFour(keyPart2, keyHigh, 1, -1 - keyPart2 | -1 - keyHigh);
                    int byte1Index = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                    int keyByte1 = key[byte1Index] & 0xff;
                    int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                    int keyPartial = keyPart1 - 1 - (~keyUpper | keyPart1);
                    int keyByte0 = key[offset] & 0xff;
                    int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                    byte dataByte3 = (byte) data[byte3Index];
                    int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                    int dataByte2 = data[byte2Index] & 0xff;
                    int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                    int dataByte1 = data[byte1Index] & 0xff;
                    int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = data[offset] & 0xff;
                    double keyValue = keyWord;
                    int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    int dataStep1 = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                    int dataStep2 = (dataStep1 ^ ~dataPart2) + (dataStep1 | dataPart2) * 2 + 1;
                    int dataStep3 = (dataStep2 ^ dataByte0) + (dataStep2 & dataByte0) * 2;
                    int dataWord = (dataStep3 | dataPart1) - (0x8249843b & ~dataPart1 & dataStep3) + ((dataPart1 | 0x8249843b) & dataStep3);
                    int result = y1.a(shiftedKey | dataWord, shiftedKey, dataWord);
                    data[offset] = (byte) result;
                    data[byte1Index] = (byte) (result >>> 8);
                    data[byte2Index] = (byte) (result >>> 16);
                    data[byte3Index] = (byte) (result >>> 24);
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = data.length;
                    int negTail = 0 - data.length % 4;
                    long position = offset;
                    long limit = (length | negTail) * 2 - (length ^ negTail);
                    int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        state = -1515449616;
                    } else {
                        state = 935800592;
                    }
                    if (more != 0) {
                        continue;
                    }
                    state = -10521562;
                    continue;
                }
                case 1429728656: {
                    tailCounter = data.length % 4;
                    long position = tailCounter;
                    long limit = 1;
                    int none = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                    if (none != 0) {
                        state = -1216566512;
                    } else {
                        state = 935800592;
                    }
                    if (none != 0) {
                        continue;
                    }
                    state = -1058029970;
                    continue;
                }
                case 1870596681:
                    return;
                case 1879000533: {
                    int length = data.length;
                    int negIndex = 0 - tailIndex;
                    int posIndex = 0 - negIndex;
                    int combinedIndex = posIndex | length;
                    int dataLength = data.length;
                    byte dataByte = data[(posIndex ^ dataLength) - (~dataLength & posIndex) * 2];
                    int otherLength = data.length;
                    byte keyByte = key[(negIndex | otherLength) * 2 - (otherLength ^ negIndex)];
                    data[combinedIndex - posIndex * 2 + (length ^ posIndex ^ combinedIndex)] = (byte) ((byte) ~keyByte
                            + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ dataByte ^ 1);
                    tailCounter = ~tailIndex + tailIndex * 2;
                    long position = tailIndex;
                    long limit = 2;
                    int done = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                    if (done != 0) {
                        state = -1216566512;
                    } else {
                        state = 935800592;
                    }
                    if (done != 0) {
                        continue;
                    }
                    state = -1058029970;
                    continue;
                }
                default:
                    break;
            }
            state = 935800592;
        }
    }
}
