/*
 * Supplies the spin-wheel view model key string as a Dagger Factory. get() and the static
 * provide() both read the key from KeyModule.provide() and reject null. create() returns one
 * shared instance, which a nested holder class creates on first use.
 */
package com.briritia.app.ui.campaign.spin_wheel;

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
public final class SpinWheelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpinWheelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = SpinWheelViewModel_HiltModules.KeyModule.provide();
    // Throws if the module method returned null, so null never reaches the key set.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field once, thread-safely, the first time InstanceHolder is used.
     * After that, create() always returns the same factory.
     */
    private static final SpinWheelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpinWheelViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SpinWheelViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
