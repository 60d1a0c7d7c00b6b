/*
 * A Kotlin one-argument function that casts its argument to CarDocumentsEvent and forwards it to
 * onEvent, returning that result.
 */
package com.briritia.app.ui.car_service.car_documents;

import kotlin.jvm.functions.Function1;

public final class CarDocumentsEventHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$CarDocumentsInquiryScreenKt$1.onEvent((CarDocumentsEvent) obj);
    }
}
