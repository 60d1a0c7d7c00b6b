/*
 * Dagger factory for FreewayTollViewmodel that holds a provider of the inquiry use case; each get
 * asks that provider for a use case and builds a view model from it.
 */
package com.briritia.app.ui.car_service.freeway_toll;

import com.briritia.app.domain.use_case.freeway_toll.InquiryFreewayTollUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FreewayTollViewmodel_Factory implements Factory<FreewayTollViewmodel> {
    private final Provider<InquiryFreewayTollUseCase> inquiryFreewayTollUseCaseProvider;

    public FreewayTollViewmodel_Factory(Provider<InquiryFreewayTollUseCase> provider) {
        this.inquiryFreewayTollUseCaseProvider = provider;
    }

    public static FreewayTollViewmodel_Factory create(Provider<InquiryFreewayTollUseCase> provider) {
        return new FreewayTollViewmodel_Factory(provider);
    }

    /**
     * Builds a view model straight from a use case instance, with no provider involved; get
     * delegates here.
     */
    public static FreewayTollViewmodel newInstance(InquiryFreewayTollUseCase inquiryFreewayTollUseCase) {
        return new FreewayTollViewmodel(inquiryFreewayTollUseCase);
    }

    @Override // javax.inject.Provider
    public FreewayTollViewmodel get() {
        // Nothing is cached, so each call returns a new view model.
        return newInstance(this.inquiryFreewayTollUseCaseProvider.get());
    }
}
