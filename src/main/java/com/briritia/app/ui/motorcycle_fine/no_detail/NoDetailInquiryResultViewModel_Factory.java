/*
 * Dagger Factory for NoDetailInquiryResultViewModel, which needs no dependencies. create always
 * returns one shared factory, while get calls newInstance, so each get builds a new view model.
 */
package com.briritia.app.ui.motorcycle_fine.no_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoDetailInquiryResultViewModel_Factory implements Factory<NoDetailInquiryResultViewModel> {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, on the first create call, through JVM class
         * initialization, with no locking needed.
         */
        private static final NoDetailInquiryResultViewModel_Factory INSTANCE = new NoDetailInquiryResultViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static NoDetailInquiryResultViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NoDetailInquiryResultViewModel newInstance() {
        return new NoDetailInquiryResultViewModel();
    }

    @Override // javax.inject.Provider
    public NoDetailInquiryResultViewModel get() {
        return newInstance();
    }
}
