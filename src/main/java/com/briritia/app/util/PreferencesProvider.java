package com.briritia.app.util;

/**
 * Holds the one PreferencesHelper of the app; the three getters are the names callers use for it.
 */
public final class PreferencesProvider {
    private static PreferencesHelper instance;

    private PreferencesProvider() {
    }

    public static synchronized PreferencesHelper getInstance() {
        if (instance == null) instance = new PreferencesHelper();
        return instance;
    }

    public static PreferencesHelper getHelper() {
        return getInstance();
    }

    public static PreferencesHelper getPreferencesHelper() {
        return getInstance();
    }
}
