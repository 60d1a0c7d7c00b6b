/*
 * Two Hilt modules register NoDetailInquiryResultViewModel. BindsModule, installed in
 * ViewModelComponent, binds the view model into the HiltViewModelMap under its fully qualified
 * class name. KeyModule, installed in SingletonComponent, adds that same name to the
 * HiltViewModelMap key set.
 */
package com.briritia.app.ui.motorcycle_fine.no_detail;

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

@OriginatingElement(topLevelClass = NoDetailInquiryResultViewModel.class)
public final class NoDetailInquiryResultViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.briritia.app.ui.motorcycle_fine.no_detail.NoDetailInquiryResultViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(NoDetailInquiryResultViewModel noDetailInquiryResultViewModel);
    }

    @InstallIn({SingletonComponent.class})
    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Returns the constant key, identical to the StringKey on binds above.
            return "com.briritia.app.ui.motorcycle_fine.no_detail.NoDetailInquiryResultViewModel";
        }
    }

    private NoDetailInquiryResultViewModel_HiltModules() {
    }
}
