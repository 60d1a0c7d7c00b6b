package com.zallador.talsec.security;

public final class SecurityStub implements SecurityListener {

    public static final class StubPlaceholder {
    }
}
