package com.zallador.talsec.security;

public final class IntMulSub {

    public static int mulSubtract(int x, int y, int z, int a) {
        return z - (x * y) + a;
    }
}
