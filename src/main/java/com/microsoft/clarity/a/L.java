/*
 * Long constants set once at class load: a and b are 1000, and c is 45 times that, 45000.
 */
package com.microsoft.clarity.a;

import kotlin.math.MathKt;

public abstract class L {
    public static final long a;
    public static final long b;
    public static final long c;

    static {
        a = MathKt.roundToLong((float)1.0E3);
        b = L.a;
        c = (45 * L.b);
    }
}
