/*
 * Factory that supplies the view-model key string from KeyModule.provide, using a single shared
 * instance kept in a nested holder class.
 */
package com.briritia.app.ui.car_service.freeway_toll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class FreewayTollViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * The JVM initializes this class on first use of instance(), so the one factory object is
     * created then and every create call returns it.
     */
    public static final class InstanceHolder {
        private static final FreewayTollViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreewayTollViewmodel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static FreewayTollViewmodel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

    public static FreewayTollViewmodel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static String provide() {
        // The not-null check makes a null from the module throw here instead of reaching the set.
        return (String) Preconditions.checkNotNullFromProvides(FreewayTollViewmodel_HiltModules.KeyModule.provide());
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
