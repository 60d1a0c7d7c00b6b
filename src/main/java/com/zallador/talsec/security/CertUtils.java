/*
 * Turns an X509Certificate into a JSONObject of its issuer and subject fields, under key names
 * produced at run time by decryptBytes. certificateToJson reads each field. It turns unique-ID bit
 * arrays into strings through booleansToString and alternative-name collections into JSONArrays,
 * and puts each value under its decrypted key. decryptBytes works in place. It XORs each whole
 * little-endian 32-bit data word with the key word at the same offset, applies one further
 * arithmetic step, and has separate cases for trailing bytes. The static initializer decrypts
 * seven arrays and interns their strings when the class loads.
 */
package com.zallador.talsec.security;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CertUtils implements JsonHandler {
    static {
        byte[] encoded = {};
        decryptBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded2 = {};
        decryptBytes(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        byte[] encoded3 = {};
        decryptBytes(encoded3, new byte[]{});
        new String(encoded3, charset).intern();
        byte[] encoded4 = {};
        decryptBytes(encoded4, new byte[]{});
        new String(encoded4, charset).intern();
        byte[] encoded5 = {};
        decryptBytes(encoded5, new byte[]{});
        new String(encoded5, charset).intern();
        byte[] encoded6 = {};
        decryptBytes(encoded6, new byte[]{});
        new String(encoded6, charset).intern();
        byte[] encoded7 = {};
        decryptBytes(encoded7, new byte[]{});
        new String(encoded7, charset).intern();
    }

    public static String booleansToString(boolean[] bits) {
        Charset charset;
        byte[] encoded;
        // A null array, which X509Certificate returns when the unique ID is absent, gives null.
        // Otherwise each element appends the string decrypted from one single-byte array, one for
        // true and another for false.
        if (bits == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (boolean bit : bits) {
            if (bit) {
                encoded = new byte[]{-114};
                decryptBytes(encoded, new byte[0]);
                charset = StandardCharsets.UTF_8;
            } else {
                encoded = new byte[]{87};
                decryptBytes(encoded, new byte[0]);
                charset = StandardCharsets.UTF_8;
            }
            builder.append(new String(encoded, charset).intern());
        }
        return builder.toString();
    }

    public static JSONObject certificateToJson(X509Certificate x509Certificate) throws JSONException {
        String name;
        JSONArray names;
        JSONObject json = new JSONObject();
        // The issuer name entry is added only when getIssuerDN is non-null.
        if (x509Certificate.getIssuerDN() != null) {
            byte[] encoded = new byte[0];
            decryptBytes(encoded, new byte[0]);
            name = x509Certificate.getIssuerDN().getName();
            json.put(new String(encoded, StandardCharsets.UTF_8).intern(), name);
        }
        byte[] encodedIssuerNamesKey = new byte[0];
        decryptBytes(encodedIssuerNamesKey, new byte[0]);
        String issuerNamesKey = new String(encodedIssuerNamesKey, StandardCharsets.UTF_8).intern();
        // getIssuerAlternativeNames may throw CertificateParsingException. Any exception, like a
        // null collection, leaves an empty array, so the alternative-names key is always put.
        try {
            Collection<List<?>> issuerAlternativeNames = x509Certificate.getIssuerAlternativeNames();
            names = new JSONArray();
            if (issuerAlternativeNames != null) {
                for (List<?> entry : issuerAlternativeNames) {
                    // Each entry is a list holding a type number and a name value, and its
                    // toString text is what gets stored.
                    names.put(entry.toString());
                }
            }
        } catch (Exception e) {
            names = new JSONArray();
        }
        json.put(issuerNamesKey, names);
        byte[] encoded2 = new byte[0];
        decryptBytes(encoded2, new byte[0]);
        // booleansToString can return null here. org.json's put removes the key when given a null
        // value, so a certificate without an issuer unique ID has no such entry.
        name = booleansToString(x509Certificate.getIssuerUniqueID());
        json.put(new String(encoded2, StandardCharsets.UTF_8).intern(), name);
        byte[] encoded3 = new byte[0];
        decryptBytes(encoded3, new byte[0]);
        BigInteger serialNumber = x509Certificate.getSerialNumber();
        json.put(new String(encoded3, StandardCharsets.UTF_8).intern(), serialNumber);
        // The subject fields follow the same rules as the issuer ones: the name only when
        // non-null, alternative names with the empty-array fallback, and the unique ID dropped
        // when null.
        if (x509Certificate.getSubjectDN() != null) {
            byte[] encoded4 = new byte[0];
            decryptBytes(encoded4, new byte[0]);
            name = x509Certificate.getSubjectDN().getName();
            json.put(new String(encoded4, StandardCharsets.UTF_8).intern(), name);
        }
        byte[] encodedSubjectNamesKey = new byte[0];
        decryptBytes(encodedSubjectNamesKey, new byte[0]);
        String subjectNamesKey = new String(encodedSubjectNamesKey, StandardCharsets.UTF_8).intern();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            names = new JSONArray();
            if (subjectAlternativeNames != null) {
                for (List<?> entry : subjectAlternativeNames) {
                    names.put(entry.toString());
                }
            }
        } catch (Exception e) {
            names = new JSONArray();
        }
        json.put(subjectNamesKey, names);
        byte[] encoded5 = new byte[0];
        decryptBytes(encoded5, new byte[0]);
        String subjectUniqueId = booleansToString(x509Certificate.getSubjectUniqueID());
        json.put(new String(encoded5, StandardCharsets.UTF_8).intern(), subjectUniqueId);
        return json;
    }

    // Decrypts the data bytes in place with the key; the control flow is flattened into a state machine.
    public static void decryptBytes(byte[] data, byte[] key) {
        // Only the setup case copies input and key into dataBytes and keyBytes. All later cases
        // write through those references into the caller's arrays.
        byte[] input = data;
        byte[] keyBytes = null;
        int tailPos = 0;
        int offset = 0;
        int tailNext = 0;
        // This start value decodes to case 835516413, the setup case.
        int state = -894652659;
        byte[] dataBytes = null;
        while (true) {
            // These lines reduce to a rotate. stateHigh is state << 24, and stateMixed is (state
            // >>> 8) | (state << 24). stateKey adds 0x56e7650f, and the switch expression equals
            // stateKey ^ 0x557ee643. For example, -894652659 is 0xCAACAF0D; rotated it is
            // 0x0DCAACAF, plus gives 0x64B211BE, and XOR gives 0x31CCF7FD = 835516413.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = stateShifted + stateHigh - (stateShifted & stateHigh);
            int stateKey = (stateMixed ^ 0x56e7650f) + (stateMixed & 0x56e7650f) * 2;
            // A case that continues without setting state goes to 1298988808. The word cases send
            // control to fallbackState, 145880015, once no whole word remains.
            int fallbackState = 145880015;
            state = 1298988808;
            int hasWords = 1;
            switch (stateKey - 1434379843 + (~stateKey & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Both key indexes reduce to dataBytes.length − tailPos, so current and
                        // following are the same byte. Because 2(x & ~y) − (x ^ y) equals x − y,
                        // that byte of the caller's key becomes current minus its negation,
                        // truncated to a byte.
                        int dataLength = dataBytes.length;
                        int negPos = 0 - tailPos;
                        int notNegPos = ~negPos;
                        int keyIndex = (dataLength | negPos) - (0x23ed3929 & notNegPos & dataLength) + ((negPos | 0x23ed3929) & dataLength);
                        byte current = keyBytes[keyIndex];
                        int otherLength = dataBytes.length;
                        byte following = keyBytes[(otherLength ^ notNegPos) + (negPos | otherLength) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) 2 * (byte) (following & ~negCurrent)) - (byte) (following ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For a word-aligned offset these formulas give offset+3 and offset+2.
                        // byte1Index comes from IndexMath.
                        int byte3Index = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[byte3Index];
                        // keyHigh uses (x & y)(x | y) + (x & ~y)(~x & y) = x·y, so it is keyByte3
                        // << 24. keyMid is keyByte2 << 16, because a byte value never has bit 16
                        // set. The next steps OR in the other two bytes, giving a little-endian
                        // 32-bit key word.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int byte2Index = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = ~((keyHigh | (~keyMid | 0x45bca602)) - (keyMid & 0x45bca602 | keyHigh));
                        int byte1Index = IndexMath.combine(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyUpper = (~keyPartial & keyByte1 * (~keyByte1 & 0x100)) + keyPartial;
                        int keyWord = keyUpper - 1 - (~(keyBytes[offset] & 0xff) | keyUpper);
                        // dataWord is built the same way from the same four positions. This means
                        // the key must be at least as long as the whole-word part of data.
                        byte dataByte3 = (byte) dataBytes[byte3Index];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBytes[byte2Index] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPartial = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataByte1 = dataBytes[byte1Index] & 0xff;
                        int dataShifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBytes[offset] & 0xff;
                        int dataWord = (dataShifted + dataPartial - (dataShifted & dataPartial) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary gives 1 and 1 >>> 31
                        // is 0. shiftedKey therefore equals keyWord, and xored, a + b − 2(a & b),
                        // is keyWord ^ dataWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        dataBytes[offset] = (byte) result;
                        dataBytes[byte1Index] = (byte) (result >>> 8);
                        dataBytes[byte2Index] = (byte) (result >>> 16);
                        dataBytes[byte3Index] = (byte) (result >>> 24);
                        // (offset ^ 4) + 2(offset & 4) equals offset + 4, and wordLimit is length
                        // − length % 4. State -826922365 decodes back to this case, so length 10
                        // processes offsets 0 and 4 and then leaves through fallbackState.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int dataLength = dataBytes.length;
                        int negRemainder = 0 - dataBytes.length % 4;
                        long offsetValue = offset;
                        long wordLimit = (dataLength ^ negRemainder) + (dataLength & negRemainder) * 2;
                        int more = (offsetValue < wordLimit ? -1 : offsetValue == wordLimit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            fallbackState = 196573321;
                        }
                        if (more != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = fallbackState;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int dataLength = dataBytes.length;
                        int negNext = 0 - tailNext;
                        // The key index is dataBytes.length − tailNext. Because the NaN comparison
                        // makes the ternary 1, state always becomes -34715366.
                        double keyValue = (byte) keyBytes[(dataLength ^ negNext) + (dataLength & negNext) * 2];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailPos = tailNext;
                        continue;
                    }
                case 614184219:
                    {
                        int dataLength = dataBytes.length;
                        int negPos = 0 - tailPos;
                        int scaled = IntScaleOffset.scaleOffset(negPos, dataLength);
                        int otherLength = dataBytes.length;
                        // The data and key indexes both reduce to length − tailPos. (k + d) − 2(k
                        // & d) is their XOR, which is stored at the position that OffsetMath
                        // gives.
                        byte dataByte = dataBytes[(otherLength ^ negPos) + (otherLength & negPos) * 2];
                        int sameLength = dataBytes.length;
                        int pos = 0 - negPos;
                        byte keyByte = keyBytes[(~pos & sameLength) * 2 - (sameLength ^ pos)];
                        dataBytes[OffsetMath.combine(dataLength & 2 | scaled, negPos * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        // The two masks are bitwise complements, and (C | t) + (~C | t) equals t −
                        // 1, so tailNext is tailPos − 1. With tailPos below 2 the case breaks
                        // instead of continuing.
                        tailNext = (0xebda5001 | tailPos) + (0x1425affe | tailPos);
                        long posValue = tailPos;
                        long limit = 2;
                        int done = (posValue < limit ? -1 : posValue == limit ? 0 : 1) >>> 31 & 1;
                        if (done != 0) {
                            state = 196573321;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int inputLength = data.length;
                        // 0 − (0 − x) is x, and (a ^ b) − 2(~a & b) is a − b. The test therefore
                        // asks whether length − length % 4 is at most 0, meaning data holds no
                        // whole word, in which case the word case is skipped for fallbackState.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((inputLength ^ remainder) - (~inputLength & remainder) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            fallbackState = 196573321;
                        }
                        if (hasWords != 0) {
                            state = -826922365;
                        } else {
                            state = fallbackState;
                        }
                        keyBytes = key;
                        dataBytes = input;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // tailNext counts trailing bytes, 0 to 3. With 0 the case breaks;
                        // otherwise it continues to 1298988808.
                        tailNext = dataBytes.length % 4;
                        long nextValue = tailNext;
                        long one = 1;
                        int none = (nextValue < one ? -1 : nextValue == one ? 0 : 1) >>> 31 & 1;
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
            // Any case that breaks lands here, so -518432968 replaces whatever state that case
            // set.
            state = -518432968;
        }
    }
}
