/*
 * Dagger factory for CarStatusViewModel, which needs no dependencies. The factory itself is one
 * shared instance created lazily when InstanceHolder is first loaded, but get() builds a fresh
 * view model on every call.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_car_data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarStatusViewModel_Factory implements Factory<CarStatusViewModel> {

    public static final class InstanceHolder {
        private static final CarStatusViewModel_Factory INSTANCE = new CarStatusViewModel_Factory();

        private InstanceHolder() {
        }

        public static CarStatusViewModel_Factory instance() {
            return INSTANCE;
        }
    }

    public static CarStatusViewModel_Factory create() {
        return InstanceHolder.instance();
    }

    /**
     * Also callable directly to build a view model without going through the factory.
     */
    public static CarStatusViewModel newInstance() {
        return new CarStatusViewModel();
    }

    @Override
    public CarStatusViewModel get() {
        return newInstance();
    }
}
