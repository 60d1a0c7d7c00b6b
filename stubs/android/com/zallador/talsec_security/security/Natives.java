// Stand-in for the renamed Talsec (freeRASP) security SDK's native bridge, written for this project.
package com.zallador.talsec_security.security;

/** Native side of the SDK. No report leaves the device and every probe answers "clean". */
public final class Natives {
    public static final Natives a = new Natives();

    private Natives() {
    }

    /** Sends a security report (url, token, token, json, name, messages, all masked). Dropped. */
    public void d(byte[] url, byte[] token, byte[] refreshToken, byte[] json, byte[] name, byte[] messages,
                  byte xorKey, byte orKey) {
    }

    /**
     * Probes the process for the given package. The answer is a one-byte status (0 = clean)
     * followed by a check byte (seed XOR status), each byte XOR-ed with mask.
     */
    public byte[] p(String packageName, byte seed, byte mask) {
        byte status = 0;
        byte check = (byte) (seed ^ status);
        return new byte[]{(byte) (status ^ mask), (byte) (check ^ mask)};
    }
}
