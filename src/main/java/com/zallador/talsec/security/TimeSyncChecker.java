package com.zallador.talsec.security;

import com.instacart.truetime.time.TrueTimeImpl;
import com.briritia.app.App;

import java.nio.charset.StandardCharsets;

public final class TimeSyncChecker extends v {

    public TrueTimeImpl trueTime;
    public long syncTimeMillis;
    public long syncElapsedMillis;

    public TimeSyncChecker(R0 context, E1 reporter) {
        super(context, reporter);
    }

    // Flattened state machine that transforms the data array in place using the key array.
    public static void decodeBytes(byte[] input, byte[] keyInput) {
        byte[] source = input;
        byte[] key = null;
        int tailIndex = 0;
        int offset = 0;
        int tailCounter = 0;
        int state = -894652659;
        byte[] data = null;
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int combined = stateShifted + stateHigh - (stateShifted & stateHigh);
            int selector = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
            int nextState = 145880015;
            state = 1298988808;
            int hasWords = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716: {
                    int length = data.length;
                    int negIndex = 0 - tailIndex;
                    int notNegIndex = ~negIndex;
                    int position = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                    byte current = key[position];
                    int otherLength = data.length;
                    byte other = key[(otherLength ^ notNegIndex) + (negIndex | otherLength) * 2 + 1];
                    int negCurrent = (byte) 0 - (byte) current;
                    key[position] = (byte) ((byte) ((byte) 2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                    state = -34715366;
                    continue;
                }
                case -1882653318: {
                    int byte3Index = offset - 1 - (offset | 0xfffffffc);
                    byte keyByte3 = (byte) key[byte3Index];
                    int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    int byte2Index = offset + 3 + (-1 - offset | 0xfffffffd);
                    int keyByte2 = key[byte2Index] & 0xff;
                    int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = ~((keyHigh | (~keyPart2 | 0x45bca602)) - (keyPart2 & 0x45bca602 | keyHigh));
                    int byte1Index = IntDiff.subtractThree(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                    int keyByte1 = key[byte1Index] & 0xff;
                    int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                    int keyWord = keyPartial - 1 - (~(key[offset] & 0xff) | keyPartial);
                    byte dataByte3 = (byte) data[byte3Index];
                    int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                    int dataByte2 = data[byte2Index] & 0xff;
                    int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                    int dataUpper = ~((dataHigh | (~dataPart2 | 0xe56f6087)) - (dataPart2 & 0xe56f6087 | dataHigh));
                    int dataByte1 = data[byte1Index] & 0xff;
                    int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = data[offset] & 0xff;
                    int dataWord = (dataPart1 + dataUpper - (dataPart1 & dataUpper) & ~dataByte0) + dataByte0;
                    double keyValue = keyWord;
                    int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                    int result = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                    data[offset] = (byte) result;
                    data[byte1Index] = (byte) (result >>> 8);
                    data[byte2Index] = (byte) (result >>> 16);
                    data[byte3Index] = (byte) (result >>> 24);
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = data.length;
                    int negTail = 0 - data.length % 4;
                    long position = offset;
                    long limit = (length ^ negTail) + (length & negTail) * 2;
                    int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        nextState = 196573321;
                    }
                    if (more != 0) {
                        state = -826922365;
                        continue;
                    }
                    state = nextState;
                    continue;
                }
                case -625567707:
                    return;
                case 172635213: {
                    int length = data.length;
                    int negCounter = 0 - tailCounter;
                    double keyValue = (byte) key[(length ^ negCounter) + (length & negCounter) * 2];
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        state = 196573321;
                    } else {
                        state = -34715366;
                    }
                    tailIndex = tailCounter;
                    continue;
                }
                case 614184219: {
                    int length = data.length;
                    int negIndex = 0 - tailIndex;
                    int scaled = IntScaleOffset.scaleOffset(negIndex, length);
                    int dataLength = data.length;
                    byte dataByte = data[(dataLength ^ negIndex) + (dataLength & negIndex) * 2];
                    int otherLength = data.length;
                    int posIndex = 0 - negIndex;
                    byte keyByte = key[(~posIndex & otherLength) * 2 - (otherLength ^ posIndex)];
                    data[IntNegOffset.negateOffset(length & 2 | scaled, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                            - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                    tailCounter = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                    long position = tailIndex;
                    long limit = 2;
                    int done = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                    if (done != 0) {
                        state = 196573321;
                    }
                    if (done != 0) {
                        break;
                    }
                    continue;
                }
                case 835516413: {
                    int length = input.length;
                    int tail = 0 - (0 - input.length % 4);
                    if ((length ^ tail) - (~length & tail) * 2 <= 0) {
                        hasWords = 0;
                    }
                    if (hasWords != 0) {
                        nextState = 196573321;
                    }
                    if (hasWords != 0) {
                        state = -826922365;
                    } else {
                        state = nextState;
                    }
                    key = keyInput;
                    data = source;
                    offset = 0;
                    continue;
                }
                case 1888416065: {
                    tailCounter = data.length % 4;
                    long position = tailCounter;
                    long limit = 1;
                    int none = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                    if (none != 0) {
                        state = 196573321;
                    }
                    if (none != 0) {
                        break;
                    }
                    continue;
                }
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    @Override
    public final void a(App application) {
        byte[] encoded = new byte[0];
        decodeBytes(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();

        synchronized (this) {
            if (trueTime == null) {
                try {
                    (trueTime = new TrueTimeImpl()).e();
                } catch (Exception exception) {
                    // time sync failures are ignored
                }
            }
            u(f.l(new unnamed.LambdaDispatcher(8, this, application)));
        }
    }

    public static final class TimeSyncPlaceholder {
    }
}
