// Stand-in for the renamed Talsec (freeRASP) security SDK, written for this project.
package com.zallador.talsec_security.security.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.briritia.app.ThreatType;

/** Receives threat broadcasts and hands each threat to the app. */
public class ThreatListener extends BroadcastReceiver {

    public interface ThreatDetected {
        void onTalsecDetected(ThreatType threatType);
    }

    private final ThreatDetected listener;

    public ThreatListener(ThreatDetected listener) {
        this.listener = listener;
    }

    /** String decoding hook of the SDK; the stand-in leaves the bytes as they are. */
    public static void a(byte[] data, byte[] key) {
    }

    /** The threat is the broadcast's String extra; a name that is no ThreatType is reported as null. */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                ThreatType type = null;
                for (ThreatType t : ThreatType.values()) {
                    if (t.name().equalsIgnoreCase((String) value)) {
                        type = t;
                    }
                }
                listener.onTalsecDetected(type);
                return;
            }
        }
    }
}
