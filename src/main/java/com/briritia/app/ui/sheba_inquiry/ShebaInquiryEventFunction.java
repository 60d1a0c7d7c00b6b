/*
 * Adapts a Kotlin one-argument function to ShebaInquiryEvent values: invoke casts the argument and
 * returns the result of ComposableSingletons$ShebaInquiryScreenKt$1.handleEvent.
 */
package com.briritia.app.ui.sheba_inquiry;

import kotlin.jvm.functions.Function1;

public final class ShebaInquiryEventFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        final ShebaInquiryEvent event = (ShebaInquiryEvent) value;
        return ComposableSingletons$ShebaInquiryScreenKt$1.handleEvent(event);
    }

}
