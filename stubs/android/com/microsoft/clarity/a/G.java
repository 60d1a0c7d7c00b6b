// Stand-in for the Microsoft Clarity SDK, written for this project.
package com.microsoft.clarity.a;

import android.app.Application;

import com.microsoft.clarity.ClarityConfig;

public final class G {
    /** Starts capture for the application; the stand-in captures nothing. */
    public static void a(Application application, ClarityConfig config, Object callback) {
    }
}
