package com.zallador.talsec.security;

import android.app.KeyguardManager;

public class KeyguardHolder {

    public final KeyguardManager keyguardManager;

    public KeyguardHolder(KeyguardManager keyguardManager) {
        this.keyguardManager = keyguardManager;
    }
}
