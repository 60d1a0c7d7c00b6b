/*
 * Exposes the key string from KeyModule.provide as a Dagger factory. The factory has no state, so
 * create returns one shared instance held in a lazily initialised holder class.
 */
package com.briritia.app.ui.internet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InternetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InternetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a bad binding fails at once
    // instead of spreading a null.
    return Preconditions.checkNotNullFromProvides(InternetViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field on first access to InstanceHolder, which happens on the first
     * create call.
     */
    private static final InternetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
