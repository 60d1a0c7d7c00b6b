/*
 * Registers CarStatusEnterOTPViewModel with Hilt through two modules that share one key.
 * BindsModule, in the view model component, maps the class's fully qualified name to the instance
 * Hilt builds; KeyModule, in the singleton component, adds the same name to the key set.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = CarStatusEnterOTPViewModel.class)
public final class CarStatusEnterOTPViewModel_HiltModules {
    private CarStatusEnterOTPViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @HiltViewModelMap
        @Binds
        @StringKey("com.briritia.app.ui.car_service.car_status_screen.enter_otp.CarStatusEnterOTPViewModel")
        @IntoMap
        public abstract ViewModel binds(CarStatusEnterOTPViewModel viewModel);
    }

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.briritia.app.ui.car_service.car_status_screen.enter_otp.CarStatusEnterOTPViewModel";
        }
    }
}
