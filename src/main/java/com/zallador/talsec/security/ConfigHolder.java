/*
 * Keeps one SettingsStore reference and declares two empty marker interfaces plus Callback2, which
 * takes an int result.
 */
package com.zallador.talsec.security;

public class ConfigHolder {

    public final SettingsStore source;

    public interface TaggedMarker {}

    public interface Callback2 {
        void onResult(int result);
    }

    public interface FlaggedMarker {}

    public ConfigHolder(final SettingsStore source) {
        this.source = source;
    }
}
