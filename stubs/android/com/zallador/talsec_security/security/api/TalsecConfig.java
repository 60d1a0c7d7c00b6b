// Stand-in for the renamed Talsec (freeRASP) security SDK, written for this project.
package com.zallador.talsec_security.security.api;

/** SDK configuration: signing certificate hashes, supported stores and the production flag. */
public final class TalsecConfig {
    public final String[] certificateHashes;
    /** Installer stores accepted besides the default ones. */
    public final String[] whitelist;
    public final String[] blacklist = new String[0];
    public final String path = "";
    /** The builder's d flag. */
    public final boolean enabled;

    public TalsecConfig(Builder builder) {
        certificateHashes = builder.a;
        whitelist = builder.c;
        enabled = builder.d;
    }

    public static final class Builder {
        public final String[] a;
        /** Supported alternative stores. */
        public String[] c = new String[0];
        public boolean d = true;

        public Builder(String[] certificateHashes) {
            a = certificateHashes;
        }
    }
}
