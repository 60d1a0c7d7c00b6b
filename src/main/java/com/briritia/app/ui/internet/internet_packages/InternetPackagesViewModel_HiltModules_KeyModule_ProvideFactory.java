/*
 * Exposes the internet packages key-set string from KeyModule.provide() as a Factory<String>. It
 * holds no state, so create() returns one shared instance from InstanceHolder, which the JVM
 * builds on first access; get() simply delegates to the static provide().
 */
package com.briritia.app.ui.internet.internet_packages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InternetPackagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InternetPackagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, rather than passing a null on.
    return Preconditions.checkNotNullFromProvides(InternetPackagesViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final InternetPackagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternetPackagesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
