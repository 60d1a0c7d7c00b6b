package com.zallador.talsec.security;

public final class IntSum {

    public static int addFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
