// Stand-in for the Microsoft Clarity SDK, written for this project.
package com.microsoft.clarity.g;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Z {
    public static void b(Function0 block, Function1 onError, Function0 onFinally) {
    }
}
