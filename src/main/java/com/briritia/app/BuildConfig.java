package com.briritia.app;

public final class BuildConfig {}
