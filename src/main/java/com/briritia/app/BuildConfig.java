package com.briritia.app;

public final class BuildConfig {
    /** The backend's address: the stub server on this machine (overridable, see RetrofitSingleton). */
    public static final String BASE_URL = "http://127.0.0.1:8080/";
}
