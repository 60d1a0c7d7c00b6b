// Stand-in for the renamed Talsec (freeRASP) security SDK, written for this project.
package com.zallador.talsec_security.security.api;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import unnamed.ProtectionStatusConsumer;
import unnamed.ScreenCaptureListener;

/** Screen capture and screen recording detection hooks. */
public final class ScreenProtector {
    public static final ScreenProtector a = new ScreenProtector();
    /** Callback registered for screen captures while an activity is resumed. */
    public static final ScreenCaptureListener d = new ScreenCaptureListener();
    /** Callback registered for screen recording while an activity is resumed. */
    public static final ProtectionStatusConsumer e = new ProtectionStatusConsumer();

    private ScreenProtector() {
    }

    /** String decoding hook of the SDK; the stand-in leaves the bytes as they are. */
    public static void b(byte[] data, byte[] key) {
    }

    /** Whether screen capture callbacks can be used for this activity (API 34+ with permission). */
    public static boolean c(Activity activity) {
        return Build.VERSION.SDK_INT >= 34
                && activity.checkSelfPermission("android.permission.DETECT_SCREEN_CAPTURE") == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether screen recording callbacks can be used for this activity (API 35+ with permission). */
    public static boolean e(Activity activity) {
        return Build.VERSION.SDK_INT >= 35
                && activity.checkSelfPermission("android.permission.DETECT_SCREEN_RECORDING") == PackageManager.PERMISSION_GRANTED;
    }
}
