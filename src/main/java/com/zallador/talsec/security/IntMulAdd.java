package com.zallador.talsec.security;

public final class IntMulAdd {

    public static int mulAdd(int x, int y, int z) {
        return (x * y) + (z + 1);
    }
}
