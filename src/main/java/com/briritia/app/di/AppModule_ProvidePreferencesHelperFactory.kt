/*
 * Dagger Factory for PreferencesHelper that mirrors AppModule.providePreferencesHelper and exposes
 * the call as a static companion method. The empty scope metadata marks it unscoped, so every
 * get() asks PreferencesProvider again.
 */
package com.briritia.app.di

import com.briritia.app.util.PreferencesHelper
import com.briritia.app.util.PreferencesProvider
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class AppModule_ProvidePreferencesHelperFactory : Factory<PreferencesHelper> {
    override fun get(): PreferencesHelper {
        return providePreferencesHelper()
    }

    public companion object {
        @JvmStatic
        public fun providePreferencesHelper(): PreferencesHelper {
            return PreferencesProvider.getPreferencesHelper()
        }
    }

    class InstanceHolder
}
