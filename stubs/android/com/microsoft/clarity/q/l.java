// Stand-in for the Microsoft Clarity SDK, written for this project.
package com.microsoft.clarity.q;

import android.util.Log;

public final class l {
    public static void e(String message) {
        Log.e("Clarity", message);
    }
}
