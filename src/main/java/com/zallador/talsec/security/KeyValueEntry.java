/*
 * Holds a string key and value that write themselves into a JSONObject and compare by both fields.
 * When the constructor gets a null value, it decodes embedded bytes instead: a loop XORs each byte
 * with a mask byte and builds an interned UTF-8 String from them. value is therefore never null
 * after construction, and equals and hashCode use the same two fields.
 */
package com.zallador.talsec.security;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyValueEntry implements JsonHandler {

    public final String key;
    public final String value;

    public KeyValueEntry(final String key, final String value) {
        this.key = key;
        if (value == null) {
            // No value given: fall back to an embedded, decoded default.
            byte[] encoded = {};
            byte[] mask = {};
            byte[] maskBytes = null;
            int index = 0;
            int next = 0;
            int state = -1850458006;
            byte[] target = null;
            while (true) {
                int stateShift = state >>> 8;
                int merged = stateShift - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | stateShift);
                int selector = -1700147435 - (merged & 2 | 2028104049 - merged);
                state = -1396193641;
                // selector picks the case; state falls back to -1396193641 on each pass.
                switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                    case -1940167324:
                        {
                            byte current = maskBytes[index];
                            int negated = (byte) 0 - (byte) current;
                            // (a & ~b) - (~a & b) is a - b, and b is -current, so the mask byte
                            // doubles with byte wraparound (0x21 becomes 0x42).
                            maskBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                            state = 614229416;
                            continue;
                        }
                    case -360299937:
                        {
                            double maskValue = maskBytes[next];
                            int positive;
                            // Comparisons with NaN are false, so positive is 1 and state becomes
                            // 614229416.
                            if ((maskValue < Double.NaN ? -1 : maskValue == Double.NaN ? 0 : 1) <= -1) {
                                positive = 0;
                            } else {
                                positive = 1;
                            }
                            if (positive == 0) {
                                state = 427928065;
                            }
                            if (positive != 0) {
                                state = 614229416;
                            }
                            // index catches up with next, the position the following pass works
                            // on.
                            index = next;
                            continue;
                        }
                    case 399486784:
                        {
                            Charset charset = StandardCharsets.UTF_8;
                            // The final field is assigned here and the constructor returns, so the
                            // assignment after the loop is not reached for a null argument.
                            this.value = new String(encoded, charset).intern();
                            return;
                        }
                    case 585276366:
                        // target aliases encoded, so the XOR below changes that array before the
                        // String is built.
                        target = encoded;
                        next = 0;
                        maskBytes = mask;
                        state = 1985663266;
                        continue;
                    case 1733787683:
                        {
                            byte current = target[index];
                            byte maskByte = maskBytes[index];
                            // (m + c) - 2(m & c) is m ^ c, so each byte is XORed with the mask
                            // byte at the same index, which requires the mask to be at least as
                            // long as encoded.
                            target[index] = (byte) ((byte) ((byte) maskByte + (byte) current) - (byte) ((byte) 2 * (byte) (maskByte & current)));
                            // (i ^ 1) + 2(i & 1) is i + 1; the loop continues while next <
                            // target.length.
                            next = (index ^ 1) + (index & 1) * 2;
                            long position = next;
                            long end = target.length;
                            if (((position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1) != 0) {
                                state = 1985663266;
                                continue;
                            }
                            state = -1396193641;
                            continue;
                        }
                    default:
                        state = -1396193641;
                        continue;
                }
            }
        }
        this.value = value;
    }

    @Override
    public final void writeTo(final JSONObject appendTo) throws JSONException {
        // JSONObject.put replaces any existing entry under the same key and throws for a null key;
        // value is never null, so the entry is always written.
        appendTo.put(key, value);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means a subclass instance never equals a plain KeyValueEntry, even
        // with the same key and value.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        final KeyValueEntry that = (KeyValueEntry) o;
        return Objects.equals(key, that.key)
                && Objects.equals(value, that.value);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal entries get equal hash codes.
        return Objects.hash(key, value);
    }
}
