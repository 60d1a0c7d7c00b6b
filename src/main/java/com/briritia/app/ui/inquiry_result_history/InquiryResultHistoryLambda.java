/*
 * Passes each InquiryResultHistoryEvent to a single static screen handler, exposing it as a Kotlin
 * Function1.
 */
package com.briritia.app.ui.inquiry_result_history;

import kotlin.jvm.functions.Function1;

public final class InquiryResultHistoryLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$InquiryResultHistoryScreenKt$3.lambda$2$lambda$1((InquiryResultHistoryEvent) obj);
    }
}
