/*
 * Takes a one-time snapshot of device security state when constructed. It covers biometric access
 * gated on a permission, the keyguard service, three global settings, Play services status,
 * whether one package is installed, the security patch level, three command results, a label
 * derived from the first line of a file and two reflective boolean calls, each kept in a final
 * field. Every setting name, path, permission, class name and result label comes from
 * decryptBytes. That method rewrites a byte array in place using a key array before the bytes
 * become an interned UTF-8 string. Most lookup failures are caught and turned into decoded
 * fallback labels. resolveValue and invokeBooleanCheck are the static helpers behind the command
 * and reflection lookups.
 */
package com.zallador.talsec.security;

import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.biometric.BiometricManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.briritia.app.App;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class SettingsStore {

    public final BiometricManager biometricManager;
    public final KeyguardHolder keyguardHolder;
    public final SecurityModeProvider securityModeProvider;
    public final String firstGlobalSetting;
    public final boolean playServicesAvailable;
    public final boolean packageInstalled;
    public final String secondGlobalSetting;
    public final String thirdGlobalSetting;
    public final String securityPatch;
    public final String firstResolvedValue;
    public final String secondResolvedValue;
    public final String thirdResolvedValue;
    public final String fileState;
    public final String firstBooleanCheck;
    public final String secondBooleanCheck;

    static {
        // Runs once when the class is initialised, before any constructor or static method call.
        byte[] discarded = {};
        decryptBytes(discarded, new byte[]{});
        new String(discarded, StandardCharsets.UTF_8).intern();
    }

    public SettingsStore(App app) {

        // On API 28+ the first permission is tried before falling back to the second one.
        checkPermission:
        {
            // On API 28 and above the first permission is checked. If it is granted, the labelled
            // break skips the second check, so biometricManager is assigned exactly once on every
            // path.
            if (Build.VERSION.SDK_INT >= 28) {
                byte[] permission = {};
                decryptBytes(permission, new byte[]{});
                if (app.checkSelfPermission(new String(permission, StandardCharsets.UTF_8).intern()) == PackageManager.PERMISSION_GRANTED) {
                    this.biometricManager = BiometricManager.from(app);
                    break checkPermission;
                }
            }
            // Reached below API 28, or on 28+ when the first permission was denied. If this
            // permission is also denied, biometricManager stays null and consumers must handle
            // that.
            byte[] permission = {};
            decryptBytes(permission, new byte[]{});
            if (app.checkSelfPermission(new String(permission, StandardCharsets.UTF_8).intern()) != PackageManager.PERMISSION_GRANTED) {
                this.biometricManager = null;
            } else {
                this.biometricManager = BiometricManager.from(app);
            }
        }

        KeyguardManager km = app.getSystemService(KeyguardManager.class);
        this.keyguardHolder = km != null ? new KeyguardHolder(km) : null;
        this.securityModeProvider = new SecurityModeProvider(app);
        // The -1 default stays when the setting is absent, because getInt with a default returns
        // it, or when the lookup throws. That value then falls into the third label below.
        int devDev = -1;
        try {
            ContentResolver resolver = app.getContentResolver();
            byte[] settingName = {};
            decryptBytes(settingName, new byte[]{});
            devDev = Settings.Global.getInt(resolver, new String(settingName, StandardCharsets.UTF_8).intern(), -1);
        } catch (Exception e) {}
        // Maps the setting value 0, 1 and any other value (including -1) to three different byte
        // arrays, which are decoded in place on the next line.
        byte[] settingState = devDev == 0 ? new byte[]{} : devDev == 1 ? new byte[]{} : new byte[]{};
        decryptBytes(settingState, new byte[]{});
        this.firstGlobalSetting = new String(settingState, StandardCharsets.UTF_8).intern();
        // Zero is ConnectionResult.SUCCESS. Any other status, such as missing, disabled or needing
        // an update, gives false.
        this.playServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app) == 0;

        boolean installed;
        try {
            PackageManager pm = app.getPackageManager();
            if (pm != null) {
                byte[] packageName = {};
                decryptBytes(packageName, new byte[]{});
                // Flag 128 is PackageManager.GET_META_DATA. getPackageInfo throws
                // NameNotFoundException for an absent package, and the catch below turns that into
                // false.
                installed = pm.getPackageInfo(new String(packageName, StandardCharsets.UTF_8).intern(), 128) != null;
            } else {
                installed = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        this.packageInstalled = installed;

        // Reset to -1 so that a failing lookup does not reuse the value read for the previous
        // setting.
        devDev = -1;
        try {
            ContentResolver resolver = app.getContentResolver();
            byte[] settingName = {};
            decryptBytes(settingName, new byte[]{});
            devDev = Settings.Global.getInt(resolver, new String(settingName, StandardCharsets.UTF_8).intern(), -1);
        } catch (Exception e) {}
        settingState = devDev == 0 ? new byte[]{} : devDev == 1 ? new byte[]{} : new byte[]{};
        decryptBytes(settingState, new byte[]{});
        this.secondGlobalSetting = new String(settingState, StandardCharsets.UTF_8).intern();

        devDev = -1;
        try {
            ContentResolver resolver = app.getContentResolver();
            byte[] settingName = {};
            decryptBytes(settingName, new byte[]{});
            devDev = Settings.Global.getInt(resolver, new String(settingName, StandardCharsets.UTF_8).intern(), -1);
        } catch (Exception e) {}
        settingState = devDev == 0 ? new byte[]{} : devDev == 1 ? new byte[]{} : new byte[]{};
        decryptBytes(settingState, new byte[]{});
        this.thirdGlobalSetting = new String(settingState, StandardCharsets.UTF_8).intern();

        // The platform's security patch level string, read directly from Build.VERSION.
        this.securityPatch = Build.VERSION.SECURITY_PATCH;

        byte[] propertyName = {};
        decryptBytes(propertyName, new byte[]{});
        // resolveValue catches every Exception, so these three lookups fall back to a label
        // instead of aborting construction.
        this.firstResolvedValue = SettingsStore.resolveValue(new String(propertyName, StandardCharsets.UTF_8).intern());
        propertyName = new byte[]{};
        decryptBytes(propertyName, new byte[]{});
        this.secondResolvedValue = SettingsStore.resolveValue(new String(propertyName, StandardCharsets.UTF_8).intern());
        propertyName = new byte[]{};
        decryptBytes(propertyName, new byte[]{});
        this.thirdResolvedValue = SettingsStore.resolveValue(new String(propertyName, StandardCharsets.UTF_8).intern());

        byte[] path = {};
        decryptBytes(path, new byte[]{});
        File file = new File(new String(path, StandardCharsets.UTF_8).intern());
        String state;
        // try-with-resources closes the reader on every path. FileNotFoundException is an
        // IOException, so a missing or unreadable file takes the fallback in the catch.
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String line = br.readLine();
            byte[] result;
            // readLine returns null only at end of stream, so this branch covers an empty file.
            if (line == null) {
                result = new byte[]{};
            } else {
                // Only the first line is examined. The markers are tested in order and the first
                // match decides the label, so a line containing both markers gets the first
                // marker's label.
                byte[] marker = {127};
                decryptBytes(marker, new byte[]{});
                if (line.contains(new String(marker, StandardCharsets.UTF_8).intern())) {
                    result = new byte[]{};
                } else {
                    byte[] otherMarker = {66};
                    decryptBytes(otherMarker, new byte[]{});
                    if (line.contains(new String(otherMarker, StandardCharsets.UTF_8).intern())) {
                        result = new byte[]{};
                    } else {
                        result = new byte[]{};
                    }
                }
            }
            decryptBytes(result, new byte[]{});
            state = new String(result, StandardCharsets.UTF_8).intern();
        } catch (IOException e) {
            byte[] fallback = {};
            decryptBytes(fallback, new byte[]{});
            state = new String(fallback, StandardCharsets.UTF_8).intern();
        }
        this.fileState = state;

        byte[] methodName = {};
        decryptBytes(methodName, new byte[]{});
        // Each value is "true", "false" or the decoded fallback that invokeBooleanCheck returns on
        // failure.
        this.firstBooleanCheck = SettingsStore.invokeBooleanCheck(new String(methodName, StandardCharsets.UTF_8).intern());
        methodName = new byte[]{};
        decryptBytes(methodName, new byte[]{});
        this.secondBooleanCheck = SettingsStore.invokeBooleanCheck(new String(methodName, StandardCharsets.UTF_8).intern());

    }

    /**
     * Runs a command through CommandRunner and returns its output. Null or empty output and thrown
     * exceptions are all replaced by a decoded fallback string, so callers never receive null from
     * the paths shown.
     */
    public static String resolveValue(String name) {
        try {
            String result = CommandRunner.execCommand(name);
            // Empty or null output is treated like a failure and falls through to the fallback
            // after the try.
            if (result != null && !result.isEmpty()) {
                return result;
            }
        } catch (Exception e) {
            byte[] fallback = {};
            decryptBytes(fallback, new byte[]{});
            return new String(fallback, StandardCharsets.UTF_8).intern();
        }
        byte[] fallback = {};
        decryptBytes(fallback, new byte[]{});
        return new String(fallback, StandardCharsets.UTF_8).intern();
    }

    /**
     * Loads a class by a decoded name, calls the named public no-argument static method on it and
     * turns the Boolean result into "true" or "false".
     */
    public static String invokeBooleanCheck(String method) {
        try {
            byte[] className = {};
            decryptBytes(className, new byte[]{});
            // getMethod finds only public methods, and invoke(null) needs a static method. A null
            // return makes the unboxing throw a NullPointerException, which the catch below
            // handles.
            return String.valueOf(((Boolean) Class.forName(new String(className, StandardCharsets.UTF_8).intern()).getMethod(method).invoke(null)).booleanValue());
        } catch (Exception e) {
            byte[] fallback = {};
            decryptBytes(fallback, new byte[]{});
            return new String(fallback, StandardCharsets.UTF_8).intern();
        } catch (Error e2) {
            byte[] fallback = {};
            decryptBytes(fallback, new byte[]{});
            return new String(fallback, StandardCharsets.UTF_8).intern();
        }
    }

    // Decodes the first array in place, using the second one as key.
    public static void decryptBytes(byte[] data, byte[] key) {
        // data is rewritten in place and the key array can be written too, so callers must not
        // reuse either array expecting its old contents.
        byte[] input = data;
        byte[] keyBytes = null;
        // A state-driven loop. Each pass derives a case label from state, and only the case for
        // label 1870596681 returns.
        int state = -1003175592;
        int tailIndex = 0;
        int tailPosition = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // Whichever value bit 24 has, this sum equals state << 24 modulo 2^32. The same shift
            // pattern recurs in the word case below.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateLow = state >>> 8;
            int stateMix = ~((~stateLow | 0xbeb383ec | stateHigh) - (stateLow & 0xbeb383ec | stateHigh));
            int dispatch = -1171264002 - (stateMix & 2 | -130029571 - stateMix);
            switch (0xbdd888e4 ^ ~dispatch + (dispatch | 1) * 2) {
                // Comparisons with NaN are always false, so the ternary always yields 1 and the
                // else branch always runs. The case then copies tailIndex into tailPosition for
                // the tail loop.
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        double keyValue = keyBytes[IndexMixer.mix(length & 2 | LengthMixer.mix(negIndex, length), negIndex * 3)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailPosition = tailIndex;
                        continue;
                    }
                // (length & ~r) - (~length & r) equals length - r. With r = length % 4, a whole
                // 4-byte word exists exactly when this is positive. For example, length 3 gives 0
                // and no words, and length 10 gives 8.
                case -1486048729:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        int hasWords;
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                // Both indexes reduce to length - tailPosition, and the update reduces to twice
                // the key byte's value. So, when this case runs, it doubles that key byte modulo
                // 256.
                case -497756741:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailPosition;
                        int keyIndex = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[keyIndex];
                        int bufferLength = buffer.length;
                        byte other = keyBytes[(negTail | bufferLength) - (0x45569591 & ~negTail & bufferLength) + ((negTail | 0x45569591) & bufferLength)];
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        break;
                    }
                // Processes one 4-byte group starting at offset. The key bytes and data bytes at
                // offset to offset+3 are shifted into place by 8, 16 and 24 bits, then combined by
                // WordMixer into one result word.
                case 256719606:
                    {
                        // When offset is a multiple of 4, these expressions give index3 =
                        // offset+3, index2 = offset+2 and index1 = offset+1.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte key3 = keyBytes[index3];
                        int key3Mixed = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int key2 = keyBytes[index2] & 0xff;
                        int key2Shifted = key2 * (~key2 & 0x10000);
                        int keyUpper = MaskMixer.mix(key2Shifted, key3Mixed, 1, -1 - key2Shifted | -1 - key3Mixed);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int key1 = keyBytes[index1] & 0xff;
                        int key1Shifted = key1 * (~key1 & 0x100);
                        int keyUpper2 = key1Shifted - 1 - (~keyUpper | key1Shifted);
                        int key0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((key0 | (~keyUpper2 | 0xd2faa664)) - (keyUpper2 & 0xd2faa664 | key0));
                        byte data3 = buffer[index3];
                        int data3Mixed = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        int data2 = buffer[index2] & 0xff;
                        int data2Shifted = data2 * (~data2 & 0x10000);
                        int data1 = buffer[index1] & 0xff;
                        int data1Shifted = data1 * (~data1 & 0x100);
                        int data0 = buffer[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // Because of the NaN comparison, the shift count is 1 >>> 31, which is 0,
                        // so shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataMix = -659933419 - (1983400305 - data3Mixed | data3Mixed & 2);
                        int dataMix2 = (dataMix ^ ~data2Shifted) + (dataMix | data2Shifted) * 2 + 1;
                        int dataMix3 = (dataMix2 ^ data0) + (dataMix2 & data0) * 2;
                        int dataWord = (dataMix3 | data1Shifted) - (0x8249843b & ~data1Shifted & dataMix3) + ((data1Shifted | 0x8249843b) & dataMix3);
                        int result = WordMixer.mix(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The result is written back low byte first, at offset through offset+3.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // This is offset + 4 by the identity a + b = (a ^ b) + (a & b) * 2. For
                        // example, offset 4 gives 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        // limit reduces to length - length % 4. For length 10 the limit is 8, so
                        // the words at 0 and 4 are processed and the loop stops when offset
                        // reaches 8.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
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
                case 1429728656:
                    {
                        // tailIndex holds the number of trailing bytes, from 0 to 3. noTail is set
                        // when that count is below 1, meaning the length is a multiple of 4.
                        tailIndex = buffer.length % 4;
                        long tail = tailIndex;
                        long one = 1;
                        int noTail = 1 & (tail < one ? -1 : tail == one ? 0 : 1) >>> 31;
                        if (noTail != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // The only exit from the loop.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // Every index in this case reduces to length - tailPosition. The stored
                        // value reduces to keyByte ^ current, because ~k + 2*(k | 1) equals k ^ 1
                        // and the trailing ^ 1 cancels it. For length 10 and tail 2, bytes 8 and
                        // then 9 are XORed with the key bytes at the same positions.
                        int length = buffer.length;
                        int negTail = 0 - tailPosition;
                        int tail = 0 - negTail;
                        int combined = tail | length;
                        int bufferLength = buffer.length;
                        byte current = buffer[(tail ^ bufferLength) - (~bufferLength & tail) * 2];
                        int otherLength = buffer.length;
                        byte keyByte = keyBytes[(negTail | otherLength) * 2 - (otherLength ^ negTail)];
                        buffer[combined - tail * 2 + (length ^ tail ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // The tail counter is set to tailPosition - 1. done is set when
                        // tailPosition is below 2, meaning the last tail byte was just handled.
                        tailIndex = ~tailPosition + tailPosition * 2;
                        long position = tailPosition;
                        long two = 2;
                        int done = 1 & (position < two ? -1 : position == two ? 0 : 1) >>> 31;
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
                // Unmatched labels, like the key-doubling case, leave the switch and fall to the
                // reset of state after it.
                default:
                    break;
            }
            state = 935800592;
        }
    }
}
