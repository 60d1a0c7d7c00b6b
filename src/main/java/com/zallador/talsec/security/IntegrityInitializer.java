package com.zallador.talsec.security;

import android.content.Context;

import com.briritia.app.App;

import java.nio.charset.StandardCharsets;

public class IntegrityInitializer extends x {

    public IntegrityInitializer(R0 securityContext, E1 reporter) {
        super(securityContext, reporter);
    }

    // Flattened state machine that transforms the data array in place using the key array.
    public static void decodeData(byte[] input, byte[] keyInput) {
        byte[] key = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] data = null;
        while (true) {
            int shifted = state >>> 8;
            int proceed = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324: {
                    byte current = key[index];
                    int negCurrent = (byte) 0 - (byte) current;
                    key[index] = (byte) ((byte) (current & ~negCurrent) - (byte) (~current & negCurrent));
                    state = 614229416;
                    continue;
                }
                case -360299937: {
                    double keyValue = (byte) key[nextIndex];
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        proceed = 0;
                    }
                    if (proceed == 0) {
                        state = 427928065;
                    }
                    if (proceed != 0) {
                        state = 614229416;
                    }
                    index = nextIndex;
                    continue;
                }
                case 399486784:
                    return;
                case 585276366:
                    if (input.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    data = input;
                    key = keyInput;
                    nextIndex = 0;
                    continue;
                case 1733787683: {
                    byte dataByte = data[index];
                    byte keyByte = key[index];
                    data[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                    nextIndex = (index ^ 1) + (index & 1) * 2;
                    long position = nextIndex;
                    long limit = data.length;
                    if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1985663266;
                        continue;
                    }
                    break;
                }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

    @Override
    public final void a(App application) {
        runChecks(application);
    }

    public final void runChecks(Context context) {
        App app = (App) context;
        X result = f.b(new unnamed.OfflineWarningReceiver(10, this, app));
        Integer reportValue = 1;

        E1 reportSource = this.i;
        reportSource.a().getClass();

        byte[] encoded = new byte[0];
        x.h(encoded, new byte[]{});
        e(new String(encoded, StandardCharsets.UTF_8).intern(), result);

        if (result.a()) {
            byte[] encoded2 = new byte[0];
            x.h(encoded2, new byte[]{});
            String message = new String(encoded2, StandardCharsets.UTF_8).intern();
            reportSource.a().getClass();
            d(message);
        }
        if (!result.a) {
            reportSource.a().getClass();
            byte[] encoded2 = new byte[0];
            x.h(encoded2, new byte[]{});
            reportSource.c(new String(encoded2, StandardCharsets.UTF_8).intern(), reportValue);
        }
    }
}
