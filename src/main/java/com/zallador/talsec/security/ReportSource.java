/*
 * An abstract check task that stores a status store and an event bus and turns each CheckResult
 * into a status flag, reports and published events through onResult. It has its own static
 * in-place decoder, run twice by the static initializer and before every report in onResult, to
 * build the interned strings passed along. The decoder loops over an integer state, one step per
 * pass: setup of the key and target, a word pass over whole four-byte groups, and a tail pass over
 * the 0 to 3 leftover bytes that also rewrites key bytes.
 */
package com.zallador.talsec.security;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class ReportSource extends CheckTask {
    /**
     * Receives the RESULT flag in onResult.
     */
    public final StatusStore statusStore;
    /**
     * Supplies the current session and the monitor, and receives the failure publication.
     */
    public final EventBus eventBus;

    static {
        // Decodes two separate arrays in place at class load and interns the UTF-8 string of each.
        byte[] text = {};
        decode(text, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(text, charset).intern();
        byte[] otherText = {};
        decode(otherText, new byte[]{});
        new String(otherText, charset).intern();
    }

    public ReportSource(TaskContext context, StatusStore statusStore, EventBus eventBus) {
        super(context);
        this.statusStore = statusStore;
        this.eventBus = eventBus;
    }

    // Decodes data in place with the given key; the key bytes are altered as well.
    public static void decode(byte[] data, byte[] key) {
        // target and keyBytes are null until the setup case binds them, so every other case relies
        // on setup running first.
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        int state = -894652659;
        byte[] target = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = shifted + high - (shifted & high);
            int scrambled = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
            // nextState, state and hasWords are reset at the top of every pass, so no step sees a
            // value left by a previous pass.
            int nextState = 145880015;
            state = 1298988808;
            int hasWords = 1;
            switch (scrambled - 1434379843 + (~scrambled & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // The previous index reduces to length - tail: (L ^ ~n) is -(L ^ n) - 1,
                        // and adding 2 * (L | n) + 1 gives L + n. With negated = -current, 2 * (p
                        // & ~negated) - (p ^ negated) equals p - negated, so the stored byte is
                        // previous + current, cut to 8 bits.
                        int length = target.length;
                        int negTail = 0 - tail;
                        int notNegTail = ~negTail;
                        int keyIndex = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = keyBytes[keyIndex];
                        int secondLength = target.length;
                        byte previous = keyBytes[(secondLength ^ notNegTail) + (negTail | secondLength) * 2 + 1];
                        int negated = (byte) 0 - (byte) current;
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) 2 * (byte) (previous & ~negated)) - (byte) (previous ^ negated));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For an offset that is a multiple of 4, topIndex is offset + 3 and
                        // thirdIndex is offset + 2. For offset 0, (0 | 0xfffffffc) is -4, giving 0
                        // - 1 + 4 = 3.
                        int topIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[topIndex];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int thirdIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyThirdByte = keyBytes[thirdIndex] & 0xff;
                        int keyThird = keyThirdByte * (~keyThirdByte & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyThird | 0x45bca602)) - (keyThird & 0x45bca602 | keyHigh));
                        int secondIndex = BitBlend.blend(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keySecondByte = keyBytes[secondIndex] & 0xff;
                        int keyUpperMid = (~keyUpper & keySecondByte * (~keySecondByte & 0x100)) + keyUpper;
                        int keyWord = keyUpperMid - 1 - (~(keyBytes[offset] & 0xff) | keyUpperMid);
                        byte dataTop = (byte) target[topIndex];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThirdByte = target[thirdIndex] & 0xff;
                        int dataThird = dataThirdByte * (~dataThirdByte & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataThird | 0xe56f6087)) - (dataThird & 0xe56f6087 | dataHigh));
                        int dataSecondByte = target[secondIndex] & 0xff;
                        int dataSecond = dataSecondByte * (~dataSecondByte & 0x100);
                        int dataFirst = target[offset] & 0xff;
                        int dataWord = (dataSecond + dataUpper - (dataSecond & dataUpper) & ~dataFirst) + dataFirst;
                        double keyValue = keyWord;
                        // Comparing with NaN is always false, so the ternary is 1 and the shift is
                        // by 1 >>> 31 = 0 places.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // s + d - (s & d) * 2 equals s ^ d, the XOR of the key word and the data
                        // word.
                        int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int word = 659933421 - (combined & 2 | -1983400303 - combined);
                        target[offset] = (byte) word;
                        target[secondIndex] = (byte) (word >>> 8);
                        target[thirdIndex] = (byte) (word >>> 16);
                        target[topIndex] = (byte) (word >>> 24);
                        // Same as offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // (L ^ n) + (L & n) * 2 equals L + n, so limit is length - length % 4; for
                        // length 7 it is 4, so only the word at 0 is processed here.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            nextState = 196573321;
                        }
                        if (hasMore != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        // Data and key are both read at length - tail. The data index (L ^ n) + (L
                        // & n) * 2 is L + n. The written value k + d - 2 * (k & d) equals k ^ d.
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tail = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int mixedIndex = IndexBlend.blend(negTail, length);
                        int secondLength = target.length;
                        byte dataByte = target[(secondLength ^ negTail) + (secondLength & negTail) * 2];
                        int thirdLength = target.length;
                        int positiveTail = 0 - negTail;
                        byte keyByte = keyBytes[(~positiveTail & thirdLength) * 2 - (thirdLength ^ positiveTail)];
                        target[OffsetBlend.blend(length & 2 | mixedIndex, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        // The two constants are bitwise complements, so (A | t) + (~A | t) sums to
                        // all ones plus t, which is tail - 1; for tail 3 that gives 2.
                        remainder = (0xebda5001 | tail) + (0x1425affe | tail);
                        long position = tail;
                        long limit = 2;
                        int belowTwo = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 196573321;
                        }
                        if (belowTwo != 0) {
                            // break sends control to the assignment after the switch, which
                            // replaces the state just set here.
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // length - length % 4 is not positive only below four bytes: length 2
                        // gives 0, so hasWords is cleared and the word pass is skipped.
                        int length = data.length;
                        int remainderCheck = 0 - (0 - data.length % 4);
                        if ((length ^ remainderCheck) - (~length & remainderCheck) * 2 <= 0) {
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
                        // Binds the working arrays and starts at byte 0.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // 0 to 3 bytes outside whole words. A remainder of 0 breaks to the
                        // assignment after the switch; otherwise the preset state is kept.
                        remainder = target.length % 4;
                        long position = remainder;
                        long limit = 1;
                        int belowOne = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (belowOne != 0) {
                            state = 196573321;
                        }
                        if (belowOne != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any selector with no matching case continues from a fixed state.
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    /**
     * Marks the current session, if there is one, with state 1 and touches the monitor. It then
     * sets the RESULT flag to the negation of result.ok and reports the result under a decoded
     * tag. A result carrying an event is also reported as a decoded event name. A failed result is
     * additionally published on the bus with a null payload. Each of the two later reports touches
     * the monitor just before it.
     */
    public final void onResult(CheckResult result) {
        boolean ok = result.ok;
        EventBus eventBus = this.eventBus;
        SessionTracker.Session session = eventBus.currentSession();
        // currentSession can return null, so the session is updated only when one exists.
        if (session != null) {
            session.setState(1);
        }
        eventBus.monitor().touch();
        // The flag is true for a failed result, so it records failure rather than success.
        statusStore.setFlag(StatusFlags.Key.RESULT, !ok);
        byte[] tag = {};
        decode(tag, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        reportResult(new String(tag, charset).intern(), result);
        if (result.hasEvent()) {
            byte[] eventText = {};
            decode(eventText, new byte[]{});
            String event = new String(eventText, charset).intern();
            eventBus.monitor().touch();
            reportEvent(event);
        }
        if (!ok) {
            eventBus.monitor().touch();
            byte[] failureText = {};
            decode(failureText, new byte[]{});
            eventBus.publish(new String(failureText, charset).intern(), null);
        }
    }
}
