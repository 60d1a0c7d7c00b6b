/*
 * Dagger Factory for the view model key string. create hands out one shared instance from
 * InstanceHolder. get and provide both fetch the string from KeyModule.provide, so every call
 * yields the same constant.
 */
package com.briritia.app.ui.motorcycle_fine.no_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NoDetailInquiryResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        private static final NoDetailInquiryResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoDetailInquiryResultViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static NoDetailInquiryResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = NoDetailInquiryResultViewModel_HiltModules.KeyModule.provide();
        // checkNotNullFromProvides throws if the provided value is null. Since provide returns a
        // constant literal, the check passes.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
