// Stand-in for the Microsoft Clarity SDK, written for this project.
package com.microsoft.clarity.k;

import android.webkit.WebView;

public final class M {
    public static void b(WebView webView, M m) {
    }

    public static boolean a(L l, Object value) {
        return false;
    }
}
