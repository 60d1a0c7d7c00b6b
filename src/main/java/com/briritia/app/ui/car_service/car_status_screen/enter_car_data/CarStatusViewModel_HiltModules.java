/*
 * Registers CarStatusViewModel with Hilt in two places that must agree. BindsModule, installed in
 * the view model component, puts the instance into a map under its fully qualified class name;
 * KeyModule, installed in the singleton component, adds that same name to the set of known keys.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_car_data;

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

@OriginatingElement(topLevelClass = CarStatusViewModel.class)
public final class CarStatusViewModel_HiltModules {
    private CarStatusViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @HiltViewModelMap
        @Binds
        @StringKey("com.briritia.app.ui.car_service.car_status_screen.enter_car_data.CarStatusViewModel")
        @IntoMap
        public abstract ViewModel binds(CarStatusViewModel viewModel);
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
            return "com.briritia.app.ui.car_service.car_status_screen.enter_car_data.CarStatusViewModel";
        }
    }
}
