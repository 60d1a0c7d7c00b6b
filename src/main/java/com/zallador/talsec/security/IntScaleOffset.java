package com.zallador.talsec.security;

public final class IntScaleOffset {

    public static int scaleOffset(int index, int length) {
        return (index * -4) + 1 - length;
    }
}
