package com.zallador.talsec.security;

public interface SecurityMarker {
}
