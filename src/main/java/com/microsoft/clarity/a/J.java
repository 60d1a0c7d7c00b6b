/*
 * Holds one shared range, from -670500 inclusive up to -670000 exclusive.
 */
package com.microsoft.clarity.a;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class J {
    public static final IntRange a = RangesKt.until(-670500, -670000);
}
