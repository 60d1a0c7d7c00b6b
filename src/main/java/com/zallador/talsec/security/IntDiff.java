package com.zallador.talsec.security;

public final class IntDiff {

    public static int subtractThree(int x, int y, int z, int a) {
        return (x + y + z) - a;
    }
}
