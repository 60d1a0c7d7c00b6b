/*
 * Two Hilt modules register FreewayTollViewmodel: one binds it into the view-model map in
 * ViewModelComponent, the other adds a key string to a set in SingletonComponent. Both strings are
 * the class's fully qualified name, so moving or renaming the class means updating both.
 */
package com.briritia.app.ui.car_service.freeway_toll;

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

@OriginatingElement(topLevelClass = FreewayTollViewmodel.class)
public final class FreewayTollViewmodel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @HiltViewModelMap
        @IntoMap
        @StringKey("com.briritia.app.ui.car_service.freeway_toll.FreewayTollViewmodel")
        @Binds
        public abstract ViewModel binds(FreewayTollViewmodel freewayTollViewmodel);
    }

    @Module
    @InstallIn(SingletonComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @HiltViewModelMap.KeySet
        @IntoSet
        @Provides
        public static String provide() {
            return "com.briritia.app.ui.car_service.freeway_toll.FreewayTollViewmodel";
        }
    }

    /**
     * The outer class only groups the nested modules, and its private constructor keeps it from
     * being instantiated.
     */
    private FreewayTollViewmodel_HiltModules() {
    }
}
