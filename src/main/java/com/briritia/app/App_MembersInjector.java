package com.briritia.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
    /**
     * The body sets nothing, so injecting an App through this injector leaves it unchanged.
     */
    @Override
    public void injectMembers(App instance) {
    }
}
