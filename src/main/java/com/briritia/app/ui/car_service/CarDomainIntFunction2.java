/*
 * Adapts a two-argument Kotlin function call to ignoreModelIndex, casting the first argument to
 * CarDomainModel and the second to Integer.
 */
package com.briritia.app.ui.car_service;

import com.briritia.app.domain.model.CarDomainModel;

import kotlin.jvm.functions.Function2;

public final class CarDomainIntFunction2 implements Function2 {
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ComposableSingletons$CarServicesScreenKt$1.ignoreModelIndex((CarDomainModel)o, (Integer)o2);
    }
}
