/*
 * A stateless Function1 that casts its argument to NoDetailInquiryResultEvent and forwards it to
 * the preview's onEvent, returning that result. Any non-event argument throws ClassCastException.
 */
package com.briritia.app.ui.motorcycle_fine.no_detail;

import kotlin.jvm.functions.Function1;

public final class NoDetailInquiryResultPreviewCallback implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return NoDetailInquiryResultScreenKt$NoDetailInquiryResultPreview$1.onEvent((NoDetailInquiryResultEvent) obj);
    }
}
