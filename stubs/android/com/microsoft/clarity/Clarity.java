// Stand-in for the Microsoft Clarity SDK, written for this project.
package com.microsoft.clarity;

import android.content.Context;

/** Session recording entry point. The stand-in records nothing and sends nothing. */
public final class Clarity {
    private Clarity() {
    }

    public static boolean initialize(Context context, ClarityConfig clarityConfig) {
        return true;
    }
}
