// Stand-in for the Microsoft Clarity SDK, written for this project.
package com.microsoft.clarity.i;

public final class L {
    public static void a(L l) {
    }
}
