package com.zallador.talsec.security;

public final class IntNegOffset {

    public static int negateOffset(int a, int b) {
        return (0 - a - b) + 1;
    }
}
