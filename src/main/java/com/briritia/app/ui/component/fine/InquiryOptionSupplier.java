/*
 * Zero-argument Kotlin function that returns whatever invokeUnit on
 * ComposableSingletons$InquiryOptionKt$1 returns.
 */
package com.briritia.app.ui.component.fine;

import kotlin.jvm.functions.Function0;

public final class InquiryOptionSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$InquiryOptionKt$1.invokeUnit();
    }
}
