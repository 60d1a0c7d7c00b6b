// Stand-in for the Microsoft Clarity SDK, written for this project.
package com.microsoft.clarity.g;

public final class P {
    public static void a(P p) {
    }
}
