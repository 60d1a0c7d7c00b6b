package com.briritia.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * SingletonC implements this, so the root component can inject App.
 */
@InstallIn
    @OriginatingElement
    @GeneratedEntryPoint
    public interface App_GeneratedInjector {
    void injectApp(App app);
}
