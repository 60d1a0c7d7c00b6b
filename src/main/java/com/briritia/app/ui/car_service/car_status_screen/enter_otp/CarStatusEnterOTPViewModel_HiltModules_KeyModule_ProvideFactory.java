/*
 * Dagger factory for the OTP view model's Hilt key string, shared as one lazily created instance
 * through InstanceHolder; get delegates to the static provide, which reads KeyModule's constant.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarStatusEnterOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        private static final CarStatusEnterOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarStatusEnterOTPViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static CarStatusEnterOTPViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

    public static CarStatusEnterOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static String provide() {
        String key = CarStatusEnterOTPViewModel_HiltModules.KeyModule.provide();
        // Rejects a null key with NullPointerException; the module returns a literal, so the check
        // cannot fail as the code stands.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
