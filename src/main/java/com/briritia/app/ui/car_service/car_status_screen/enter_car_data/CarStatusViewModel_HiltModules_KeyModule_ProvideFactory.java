/*
 * Dagger factory that hands out the CarStatusViewModel key string from KeyModule. The factory is a
 * lazily created singleton, and both get and the static provide return the same constant.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_car_data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        private static final CarStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarStatusViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static CarStatusViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

    public static CarStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static String provide() {
        String key = CarStatusViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException if the module returned null; with a string literal as the
        // source this check always passes.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
